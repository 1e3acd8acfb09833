/*
 * Dagger factory for FirebasePerformanceAnalytics: get() asks the single FirebasePerformance
 * provider for a monitor and wraps it through newInstance, so each call yields a new analytics
 * object around whatever monitor the provider returns.
 */
package com.solnovo.analytics.android;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebasePerformanceAnalytics_Factory implements Factory<FirebasePerformanceAnalytics> {
  private final Provider<FirebasePerformance> monitorProvider;

  public FirebasePerformanceAnalytics_Factory(
      Provider<FirebasePerformance> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public FirebasePerformanceAnalytics get() {
    // The provider is asked on each call rather than once at construction, which leaves reuse of
    // the monitor to the provider's own scoping.
    return newInstance(monitorProvider.get());
  }

  public static FirebasePerformanceAnalytics_Factory create(
      javax.inject.Provider<FirebasePerformance> monitorProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the other overload takes a
    // Dagger provider unchanged.
    return new FirebasePerformanceAnalytics_Factory(Providers.asDaggerProvider(monitorProvider));
  }

  public static FirebasePerformanceAnalytics_Factory create(
      Provider<FirebasePerformance> monitorProvider) {
    return new FirebasePerformanceAnalytics_Factory(monitorProvider);
  }

  public static FirebasePerformanceAnalytics newInstance(FirebasePerformance monitor) {
    return new FirebasePerformanceAnalytics(monitor);
  }
}
