// Stand-in for Firebase Performance Monitoring (a monitoring service, not rebuilt): traces are
// timed locally and written to logcat.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
  private static final FirebasePerformance INSTANCE = new FirebasePerformance();

  private FirebasePerformance() {}

  public static FirebasePerformance getInstance() {
    return INSTANCE;
  }

  public Trace newTrace(String name) {
    return new Trace(name);
  }
}
