/*
 * Dagger Factory for PasswordRecoveryUseCase. It keeps providers for the account repository,
 * validation utilities and user settings, and builds a new use case from their current values each
 * time get() is called. create accepts either javax.inject or dagger providers, wrapping the
 * former, and newInstance lets callers skip providers entirely.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PasswordRecoveryUseCase_Factory implements Factory<PasswordRecoveryUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public PasswordRecoveryUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * No caching happens here: two calls yield two PasswordRecoveryUseCase objects, which share
   * dependencies only if the providers return the same ones.
   */
  @Override
  public PasswordRecoveryUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), validationUtilsProvider.get(), userSettingsProvider.get());
  }

  /**
   * Providers.asDaggerProvider wraps each javax.inject provider, so the constructor only ever
   * receives dagger.internal.Provider values.
   */
  public static PasswordRecoveryUseCase_Factory create(
      javax.inject.Provider<UserAccountRepository> userAccountRepositoryProvider,
      javax.inject.Provider<ValidationUtils> validationUtilsProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new PasswordRecoveryUseCase_Factory(Providers.asDaggerProvider(userAccountRepositoryProvider), Providers.asDaggerProvider(validationUtilsProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static PasswordRecoveryUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new PasswordRecoveryUseCase_Factory(userAccountRepositoryProvider, validationUtilsProvider, userSettingsProvider);
  }

  /**
   * Arguments go to the constructor in the order repository, validation utilities, settings.
   */
  public static PasswordRecoveryUseCase newInstance(UserAccountRepository userAccountRepository,
      ValidationUtils validationUtils, UserSettings userSettings) {
    return new PasswordRecoveryUseCase(userAccountRepository, validationUtils, userSettings);
  }
}
