/*
 * Dagger factory for AddressValidation that holds one provider per constructor dependency and
 * builds a fresh instance from them on each get. The two create overloads differ only in whether
 * they accept javax.inject or Dagger providers, and newInstance constructs directly from plain
 * values.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddressValidation_Factory implements Factory<AddressValidation> {
  private final Provider<ValidationUtils> mValidationUtilsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public AddressValidation_Factory(
      Provider<ValidationUtils> mValidationUtilsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.mValidationUtilsProvider = mValidationUtilsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Nothing is cached here. Every call pulls each dependency from its provider again and returns a
   * new AddressValidation with its own validation flags.
   */
  @Override
  public AddressValidation get() {
    return newInstance(
        mValidationUtilsProvider.get(), locationRepositoryProvider.get(), userSettingsProvider.get());
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider before being stored, so get
   * only ever deals with Dagger providers.
   */
  public static AddressValidation_Factory create(
      javax.inject.Provider<ValidationUtils> mValidationUtilsProvider,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new AddressValidation_Factory(
        Providers.asDaggerProvider(mValidationUtilsProvider),
        Providers.asDaggerProvider(locationRepositoryProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  /**
   * Dagger providers are stored exactly as given.
   */
  public static AddressValidation_Factory create(
      Provider<ValidationUtils> mValidationUtilsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new AddressValidation_Factory(
        mValidationUtilsProvider, locationRepositoryProvider, userSettingsProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the order validation utilities, location
   * repository, user settings.
   */
  public static AddressValidation newInstance(
      ValidationUtils validationUtils,
      LocationRepository locationRepository,
      UserSettings userSettings) {
    return new AddressValidation(validationUtils, locationRepository, userSettings);
  }
}
