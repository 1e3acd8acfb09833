/*
 * Builds BasketStorageImpl for Dagger dependency injection: it holds one provider for each
 * constructor dependency, and on each get() it pulls a value from each provider and passes them to
 * the constructor.
 */
package com.garlaro.solnovo.domain.repository;

import com.solnovo.analytics.SolnoVoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BasketStorageImpl_Factory implements Factory<BasketStorageImpl> {
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public BasketStorageImpl_Factory(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public BasketStorageImpl get() {
    // Creates a new instance on each call, and that instance loads the basket from storage as it
    // is constructed.
    return newInstance(
        analyticsProvider.get(),
        localStorageRepositoryProvider.get(),
        userSettingsProvider.get());
  }

  /**
   * Wraps javax.inject providers as Dagger providers, so both kinds of caller end up in the same
   * constructor.
   */
  public static BasketStorageImpl_Factory create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new BasketStorageImpl_Factory(
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(localStorageRepositoryProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  public static BasketStorageImpl_Factory create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new BasketStorageImpl_Factory(
        analyticsProvider, localStorageRepositoryProvider, userSettingsProvider);
  }

  /**
   * Calls the constructor directly without any providers, which also triggers the initial load and
   * save of the basket.
   */
  public static BasketStorageImpl newInstance(
      SolnoVoAnalytics analytics,
      LocalStorageRepository localStorageRepository,
      UserSettings userSettings) {
    return new BasketStorageImpl(analytics, localStorageRepository, userSettings);
  }
}
