/*
 * Supplies SolnoVoListingPerformanceAnalytics to Dagger: get pulls a PerformanceAnalytics from the
 * stored provider and hands it to newInstance, which calls the constructor directly. The two
 * create overloads differ only in provider type; the javax.inject one is wrapped by
 * Providers.asDaggerProvider first.
 */
package com.solnovo.listing.performancemonitor;

import com.solnovo.analytics.PerformanceAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SolnoVoListingPerformanceAnalytics; no instance is cached, so each get makes a new one
 * with a freshly provided PerformanceAnalytics.
 */
public final class SolnoVoListingPerformanceAnalytics_Factory implements Factory<SolnoVoListingPerformanceAnalytics> {
  private final Provider<PerformanceAnalytics> analyticsProvider;

  public SolnoVoListingPerformanceAnalytics_Factory(
      Provider<PerformanceAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SolnoVoListingPerformanceAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SolnoVoListingPerformanceAnalytics_Factory create(
      javax.inject.Provider<PerformanceAnalytics> analyticsProvider) {
    return new SolnoVoListingPerformanceAnalytics_Factory(Providers.asDaggerProvider(analyticsProvider));
  }

  public static SolnoVoListingPerformanceAnalytics_Factory create(
      Provider<PerformanceAnalytics> analyticsProvider) {
    return new SolnoVoListingPerformanceAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so code that already holds a PerformanceAnalytics can build the object without a
   * factory or provider.
   */
  public static SolnoVoListingPerformanceAnalytics newInstance(PerformanceAnalytics analytics) {
    return new SolnoVoListingPerformanceAnalytics(analytics);
  }
}
