/*
 * Factory that builds the object from AnalyticsModule.facebook whenever get() is called, asking
 * its provider for a Context each time. Both create overloads take a provider, and the
 * javax.inject one is first wrapped into Dagger's own Provider type. The static facebook method
 * lets callers build the object directly, without going through a factory.
 */
package com.garlaro.solnovo.data.analytics;

import android.content.Context;

import com.solnovo.facebook.FacebookAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_FacebookFactory implements Factory<FacebookAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_FacebookFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalytics get() {
    // Each call runs the module method again, so each get() yields a new instance.
    return facebook(contextProvider.get());
  }

  public static AnalyticsModule_FacebookFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsModule_FacebookFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AnalyticsModule_FacebookFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_FacebookFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static FacebookAnalytics facebook(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.facebook(context));
  }
}
