/*
 * Dagger Factory for LoginUseCase. It holds providers for the account repository, validation
 * utilities, session, settings and analytics, and on each get() takes one value from every
 * provider to build a new LoginUseCase. The two create overloads differ only in the provider type
 * they accept; javax.inject providers are wrapped, so both paths store dagger.internal.Provider
 * fields. newInstance is the one place that maps values to constructor positions.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until get() runs.
   */
  public LoginUseCase_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ValidationUtils> validationUtilsProvider, Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Analytics> analyticsProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all five providers in field order and constructs a new use case, so
   * repeated calls give distinct LoginUseCase objects even when the dependencies are shared.
   */
  @Override
  public LoginUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), validationUtilsProvider.get(), userSessionProvider.get(), userSettingsProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static LoginUseCase_Factory create(
      javax.inject.Provider<UserAccountRepository> userAccountRepositoryProvider,
      javax.inject.Provider<ValidationUtils> validationUtilsProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new LoginUseCase_Factory(Providers.asDaggerProvider(userAccountRepositoryProvider), Providers.asDaggerProvider(validationUtilsProvider), Providers.asDaggerProvider(userSessionProvider), Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static LoginUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ValidationUtils> validationUtilsProvider, Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Analytics> analyticsProvider) {
    return new LoginUseCase_Factory(userAccountRepositoryProvider, validationUtilsProvider, userSessionProvider, userSettingsProvider, analyticsProvider);
  }

  /**
   * Arguments pass straight through in constructor order. Analytics comes last here and in the
   * constructor signature, although LoginUseCase assigns it first.
   */
  public static LoginUseCase newInstance(UserAccountRepository userAccountRepository,
      ValidationUtils validationUtils, UserSession userSession, UserSettings userSettings,
      Analytics analytics) {
    return new LoginUseCase(userAccountRepository, validationUtils, userSession, userSettings, analytics);
  }
}
