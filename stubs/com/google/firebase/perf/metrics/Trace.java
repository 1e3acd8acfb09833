// Stand-in for Firebase Performance Monitoring (a monitoring service, not rebuilt): a trace timed
// locally and written to logcat when it stops.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
  private final String name;
  private final Map<String, String> attributes = new HashMap<>();
  private long startedAt;

  public Trace(String name) {
    this.name = name;
  }

  public void putAttribute(String attribute, String value) {
    attributes.put(attribute, value);
  }

  public void start() {
    startedAt = SystemClock.elapsedRealtime();
  }

  /**
   * Without start, this logs the time since boot; Firebase instead logs an error and records
   * nothing.
   */
  public void stop() {
    Log.d("FirebasePerformance", name + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms " + attributes);
  }
}
