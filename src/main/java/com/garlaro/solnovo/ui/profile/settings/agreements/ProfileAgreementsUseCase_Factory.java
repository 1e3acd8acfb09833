/*
 * Dagger factory that builds ProfileAgreementsUseCase from its two constructor dependencies. Each
 * call to get asks both providers for values and constructs a new use case, so the factory keeps
 * no instance of its own.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileAgreementsUseCase_Factory implements Factory<ProfileAgreementsUseCase> {
  /**
   * Queried again on every get, so whatever scoping applies comes from the binding behind each
   * provider.
   */
  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ProfileAgreementsUseCase_Factory(
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.validationUtilsProvider = validationUtilsProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ProfileAgreementsUseCase get() {
    return newInstance(validationUtilsProvider.get(), userSettingsProvider.get());
  }

  /**
   * Both create overloads build the same factory. The javax.inject overload first wraps its
   * providers with Providers.asDaggerProvider.
   */
  public static ProfileAgreementsUseCase_Factory create(
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ProfileAgreementsUseCase_Factory(validationUtilsProvider, userSettingsProvider);
  }

  public static ProfileAgreementsUseCase_Factory create(
      javax.inject.Provider<ValidationUtils> validationUtilsProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new ProfileAgreementsUseCase_Factory(
        Providers.asDaggerProvider(validationUtilsProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  /** Proxies {@link ProfileAgreementsUseCase#ProfileAgreementsUseCase(ValidationUtils, UserSettings)}. */
  public static ProfileAgreementsUseCase newInstance(
      ValidationUtils validationUtils, UserSettings userSettings) {
    // Passes both values straight to the constructor with no null checks.
    return new ProfileAgreementsUseCase(validationUtils, userSettings);
  }
}
