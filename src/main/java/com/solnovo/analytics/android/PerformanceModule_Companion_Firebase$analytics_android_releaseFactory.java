/*
 * Dagger factory that obtains FirebasePerformance from the static PerformanceModule.Companion
 * provides method on each get() and fails at once if that method returns null.
 */
package com.solnovo.analytics.android;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_Companion_Firebase$analytics_android_releaseFactory implements Factory<FirebasePerformance> {
  @Override
  public FirebasePerformance get() {
    return firebase$analytics_android_release();
  }

  public static PerformanceModule_Companion_Firebase$analytics_android_releaseFactory create(
      ) {
    // Always returns the same stateless factory, created lazily by the JVM the first time
    // InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerformance firebase$analytics_android_release() {
    // checkNotNullFromProvides throws at once when the module yields null, so a null never enters
    // the object graph.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.firebase$analytics_android_release());
  }

  private static final class InstanceHolder {
    static final PerformanceModule_Companion_Firebase$analytics_android_releaseFactory INSTANCE = new PerformanceModule_Companion_Firebase$analytics_android_releaseFactory();
  }
}
