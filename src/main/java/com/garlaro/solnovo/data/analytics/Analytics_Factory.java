/*
 * Factory that builds Analytics. get() asks the FirebaseAnalytics provider for the Firebase object
 * and passes it to newInstance, which calls the package-private constructor. newInstance also lets
 * same-package code build an Analytics from an existing FirebaseAnalytics without a provider.
 */
package com.garlaro.solnovo.data.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseProvider;

  public Analytics_Factory(Provider<FirebaseAnalytics> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(firebaseProvider.get());
  }

  /**
   * The javax.inject provider is adapted to Dagger's Provider, so both overloads store the same
   * field type.
   */
  public static Analytics_Factory create(javax.inject.Provider<FirebaseAnalytics> firebaseProvider) {
    return new Analytics_Factory(Providers.asDaggerProvider(firebaseProvider));
  }

  public static Analytics_Factory create(Provider<FirebaseAnalytics> firebaseProvider) {
    return new Analytics_Factory(firebaseProvider);
  }

  public static Analytics newInstance(FirebaseAnalytics firebase) {
    return new Analytics(firebase);
  }
}
