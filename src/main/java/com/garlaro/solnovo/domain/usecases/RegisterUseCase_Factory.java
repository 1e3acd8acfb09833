/*
 * Dagger Factory for RegisterUseCase, holding providers for the account repository, validation
 * utilities, session and settings. Each get() takes one value from every provider and builds a new
 * RegisterUseCase through newInstance, which is the one place that fixes the constructor argument
 * order. The create overload that takes javax.inject providers wraps them, so both overloads store
 * dagger.internal.Provider fields.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public RegisterUseCase_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ValidationUtils> validationUtilsProvider, Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Resolves the four providers in field order on every call and returns a new use case, leaving
   * any sharing of dependencies to the providers.
   */
  @Override
  public RegisterUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), validationUtilsProvider.get(), userSessionProvider.get(), userSettingsProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider.
   */
  public static RegisterUseCase_Factory create(
      javax.inject.Provider<UserAccountRepository> userAccountRepositoryProvider,
      javax.inject.Provider<ValidationUtils> validationUtilsProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new RegisterUseCase_Factory(Providers.asDaggerProvider(userAccountRepositoryProvider), Providers.asDaggerProvider(validationUtilsProvider), Providers.asDaggerProvider(userSessionProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static RegisterUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ValidationUtils> validationUtilsProvider, Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new RegisterUseCase_Factory(userAccountRepositoryProvider, validationUtilsProvider, userSessionProvider, userSettingsProvider);
  }

  /**
   * The order is repository, validation utilities, session, settings, which matches the
   * RegisterUseCase constructor exactly.
   */
  public static RegisterUseCase newInstance(UserAccountRepository userAccountRepository,
      ValidationUtils validationUtils, UserSession userSession, UserSettings userSettings) {
    return new RegisterUseCase(userAccountRepository, validationUtils, userSession, userSettings);
  }
}
