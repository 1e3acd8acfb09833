/*
 * Dagger factory that builds BitmapManipulationRepositoryImpl from a provider of
 * LocalFilesRepository. Being in the same package lets it call the package-private constructor.
 */
package com.garlaro.solnovo.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BitmapManipulationRepositoryImpl_Factory implements Factory<BitmapManipulationRepositoryImpl> {
  private final Provider<LocalFilesRepository> localFilesRepositoryProvider;

  public BitmapManipulationRepositoryImpl_Factory(
      Provider<LocalFilesRepository> localFilesRepositoryProvider) {
    this.localFilesRepositoryProvider = localFilesRepositoryProvider;
  }

  @Override
  public BitmapManipulationRepositoryImpl get() {
    // Each get() pulls the dependency from the provider again and returns a new instance; nothing
    // is cached at this level.
    return newInstance(localFilesRepositoryProvider.get());
  }

  public static BitmapManipulationRepositoryImpl_Factory create(
      javax.inject.Provider<LocalFilesRepository> localFilesRepositoryProvider) {
    // Accepts a plain javax.inject.Provider and adapts it to Dagger's Provider type before storing
    // it.
    return new BitmapManipulationRepositoryImpl_Factory(Providers.asDaggerProvider(localFilesRepositoryProvider));
  }

  public static BitmapManipulationRepositoryImpl_Factory create(
      Provider<LocalFilesRepository> localFilesRepositoryProvider) {
    return new BitmapManipulationRepositoryImpl_Factory(localFilesRepositoryProvider);
  }

  /**
   * Builds an instance directly from an already resolved dependency, with no provider involved.
   */
  public static BitmapManipulationRepositoryImpl newInstance(
      LocalFilesRepository localFilesRepository) {
    return new BitmapManipulationRepositoryImpl(localFilesRepository);
  }
}
