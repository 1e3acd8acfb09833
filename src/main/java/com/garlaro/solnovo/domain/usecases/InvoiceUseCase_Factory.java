/*
 * Builds InvoiceUseCase instances for dependency injection from two providers, pulling a
 * ValidationUtils and a LocationRepository each time get runs. create wraps the providers in a
 * factory. newInstance is the plain constructor call that get delegates to, and it can also be
 * used without providers.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceUseCase_Factory implements Factory<InvoiceUseCase> {
  private final Provider<ValidationUtils> validationUtilsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public InvoiceUseCase_Factory(
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.validationUtilsProvider = validationUtilsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public InvoiceUseCase get() {
    // Each get asks both providers again and returns a new use case, so whether the dependencies
    // are shared depends on how the providers are scoped.
    return newInstance(validationUtilsProvider.get(), locationRepositoryProvider.get());
  }

  public static InvoiceUseCase_Factory create(
      Provider<ValidationUtils> validationUtilsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new InvoiceUseCase_Factory(validationUtilsProvider, locationRepositoryProvider);
  }

  public static InvoiceUseCase newInstance(
      ValidationUtils mValidationUtils, LocationRepository locationRepository) {
    return new InvoiceUseCase(mValidationUtils, locationRepository);
  }
}
