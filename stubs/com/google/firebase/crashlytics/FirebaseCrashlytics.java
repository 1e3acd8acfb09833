// Stand-in for Firebase Crashlytics (a crash-reporting service, not rebuilt): writes to logcat only.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  /**
   * Only writes a logcat warning; the real SDK records a non-fatal report to send to Crashlytics.
   */
  public void recordException(Throwable throwable) {
    Log.w("FirebaseCrashlytics", "recordException", throwable);
  }

  public void log(String message) {
    Log.d("FirebaseCrashlytics", message);
  }

  public void setCustomKey(String key, String value) {
    Log.d("FirebaseCrashlytics", "setCustomKey " + key + "=" + value);
  }

  public void setCustomKey(String key, int value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void setCustomKey(String key, long value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void setCustomKey(String key, float value) {
    setCustomKey(key, String.valueOf(value));
  }

  public void setCustomKey(String key, boolean value) {
    setCustomKey(key, String.valueOf(value));
  }
}
