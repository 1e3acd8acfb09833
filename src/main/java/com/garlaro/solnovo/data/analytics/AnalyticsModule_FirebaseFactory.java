/*
 * Factory that builds FirebaseAnalytics from AnalyticsModule.firebase whenever get() is called,
 * asking its provider for a Context each time. Both create overloads take a provider, and the
 * javax.inject one is first wrapped into Dagger's own Provider type. The static firebase method
 * lets callers get the object directly, without going through a factory.
 */
package com.garlaro.solnovo.data.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_FirebaseFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_FirebaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each get() calls the module again, and the module returns the library's shared per-app
    // instance.
    return firebase(contextProvider.get());
  }

  public static AnalyticsModule_FirebaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsModule_FirebaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AnalyticsModule_FirebaseFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_FirebaseFactory(contextProvider);
  }

  public static FirebaseAnalytics firebase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.firebase(context));
  }
}
