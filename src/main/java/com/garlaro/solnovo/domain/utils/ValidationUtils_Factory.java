/*
 * Dagger factory that builds ValidationUtils with a UserSettings object taken from its provider.
 * Each get() asks the provider again and constructs a new ValidationUtils.
 */
package com.garlaro.solnovo.domain.utils;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ValidationUtils_Factory implements Factory<ValidationUtils> {
  private final Provider<UserSettings> userSettingsProvider;

  public ValidationUtils_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ValidationUtils get() {
    return newInstance(userSettingsProvider.get());
  }

  public static ValidationUtils_Factory create(
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    // The javax.inject overload wraps its provider with Providers.asDaggerProvider, so both create
    // methods produce the same factory type.
    return new ValidationUtils_Factory(Providers.<UserSettings>asDaggerProvider(userSettingsProvider));
  }

  public static ValidationUtils_Factory create(Provider<UserSettings> userSettingsProvider) {
    return new ValidationUtils_Factory(userSettingsProvider);
  }

  public static ValidationUtils newInstance(UserSettings userSettings) {
    return new ValidationUtils(userSettings);
  }
}
