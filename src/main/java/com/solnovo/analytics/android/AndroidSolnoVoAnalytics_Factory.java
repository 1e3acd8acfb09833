/*
 * Supplies AndroidSolnoVoAnalytics objects to Dagger. Each get() call pulls a FirebaseAnalytics
 * and a FacebookAnalytics from the two stored providers and passes them, in that order, to
 * newInstance, which runs the constructor. The static create overloads build the factory from
 * either Dagger or javax.inject providers.
 */
package com.solnovo.analytics.android;

import com.solnovo.facebook.FacebookAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory that builds a new AndroidSolnoVoAnalytics on every get(); scoping, if any, is
 * applied by the component wrapping this factory.
 */
public final class AndroidSolnoVoAnalytics_Factory implements Factory<AndroidSolnoVoAnalytics> {
  /**
   * Queried on every get(), never cached here, so whether the same FirebaseAnalytics is reused
   * depends only on how this provider is scoped.
   */
  private final Provider<FirebaseAnalytics> firebaseProvider;

  private final Provider<FacebookAnalytics> facebookProvider;

  public AndroidSolnoVoAnalytics_Factory(Provider<FirebaseAnalytics> firebaseProvider,
      Provider<FacebookAnalytics> facebookProvider) {
    this.firebaseProvider = firebaseProvider;
    this.facebookProvider = facebookProvider;
  }

  @Override
  public AndroidSolnoVoAnalytics get() {
    // Both providers are asked on each call, so every returned AndroidSolnoVoAnalytics is a new
    // object, even when the two dependencies it wraps are shared instances.
    return newInstance(firebaseProvider.get(), facebookProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so they fit the constructor,
   * which takes only Dagger's own Provider type.
   */
  public static AndroidSolnoVoAnalytics_Factory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseProvider,
      javax.inject.Provider<FacebookAnalytics> facebookProvider) {
    return new AndroidSolnoVoAnalytics_Factory(Providers.asDaggerProvider(firebaseProvider), Providers.asDaggerProvider(facebookProvider));
  }

  public static AndroidSolnoVoAnalytics_Factory create(Provider<FirebaseAnalytics> firebaseProvider,
      Provider<FacebookAnalytics> facebookProvider) {
    return new AndroidSolnoVoAnalytics_Factory(firebaseProvider, facebookProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object directly, with no
   * providers involved.
   */
  public static AndroidSolnoVoAnalytics newInstance(FirebaseAnalytics firebase,
      FacebookAnalytics facebook) {
    return new AndroidSolnoVoAnalytics(firebase, facebook);
  }
}
