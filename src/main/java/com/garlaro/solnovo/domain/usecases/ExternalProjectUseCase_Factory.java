/*
 * Creates ExternalProjectUseCase objects for injection from a single ExternalProjectRepository
 * provider, which is queried again on each get call. The javax.inject create overload converts its
 * argument with Providers.asDaggerProvider; the other stores a dagger provider directly.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.ExternalProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExternalProjectUseCase_Factory implements Factory<ExternalProjectUseCase> {
  private final Provider<ExternalProjectRepository> externalProjectRepositoryProvider;

  public ExternalProjectUseCase_Factory(
      Provider<ExternalProjectRepository> externalProjectRepositoryProvider) {
    this.externalProjectRepositoryProvider = externalProjectRepositoryProvider;
  }

  @Override
  public ExternalProjectUseCase get() {
    // Delegates to newInstance so the constructor call lives in one place; each call yields a new
    // use case.
    return newInstance(externalProjectRepositoryProvider.get());
  }

  public static ExternalProjectUseCase_Factory create(
      javax.inject.Provider<ExternalProjectRepository> externalProjectRepositoryProvider) {
    return new ExternalProjectUseCase_Factory(
        Providers.asDaggerProvider(externalProjectRepositoryProvider));
  }

  public static ExternalProjectUseCase_Factory create(
      Provider<ExternalProjectRepository> externalProjectRepositoryProvider) {
    return new ExternalProjectUseCase_Factory(externalProjectRepositoryProvider);
  }

  public static ExternalProjectUseCase newInstance(
      ExternalProjectRepository externalProjectRepository) {
    return new ExternalProjectUseCase(externalProjectRepository);
  }
}
