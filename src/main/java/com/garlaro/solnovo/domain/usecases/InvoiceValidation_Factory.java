/*
 * Builds InvoiceValidation objects for Dagger by taking a ValidationUtils, a LocationRepository
 * and a UserSettings from their providers and passing them to the constructor in that order. The
 * providers are stored once, at construction. Each get() asks all three again, so whether
 * instances are shared depends on the providers, not on this factory.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvoiceValidation_Factory implements Factory<InvoiceValidation> {
  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public InvoiceValidation_Factory(
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.validationUtilsProvider = validationUtilsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Calls each provider on every invocation and returns a new InvoiceValidation; nothing is cached
   * here.
   */
  @Override
  public InvoiceValidation get() {
    return newInstance(validationUtilsProvider.get(), locationRepositoryProvider.get(), userSettingsProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so both create overloads end up
   * filling the same dagger.internal.Provider fields.
   */
  public static InvoiceValidation_Factory create(
      javax.inject.Provider<ValidationUtils> validationUtilsProvider,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new InvoiceValidation_Factory(Providers.asDaggerProvider(validationUtilsProvider), Providers.asDaggerProvider(locationRepositoryProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static InvoiceValidation_Factory create(
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new InvoiceValidation_Factory(validationUtilsProvider, locationRepositoryProvider, userSettingsProvider);
  }

  /**
   * Builds directly from ready instances; the argument order must match the InvoiceValidation
   * constructor.
   */
  public static InvoiceValidation newInstance(ValidationUtils validationUtils,
      LocationRepository locationRepository, UserSettings userSettings) {
    return new InvoiceValidation(validationUtils, locationRepository, userSettings);
  }
}
