/*
 * Yields the PhotosRepository bound under @Named("empikPhotos"). get() pulls an
 * EmpikPhotosRepository from its provider and passes it through PhotosModule.provideEmpikPhotos,
 * which hands it back typed as the interface. The module instance and the provider are fixed at
 * construction.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotosModule_ProvideEmpikPhotosFactory implements Factory<PhotosRepository> {
  private final PhotosModule module;

  /**
   * This is held as a provider, not an instance, so the repository is only obtained when get()
   * runs, and every get() asks the provider again.
   */
  private final Provider<EmpikPhotosRepository> photosRepositoryProvider;

  public PhotosModule_ProvideEmpikPhotosFactory(
      PhotosModule module,
      Provider<EmpikPhotosRepository> photosRepositoryProvider) {
    this.module = module;
    this.photosRepositoryProvider = photosRepositoryProvider;
  }

  @Override
  public PhotosRepository get() {
    return provideEmpikPhotos(module, photosRepositoryProvider.get());
  }

  /**
   * Overload for a javax.inject provider. It is wrapped by Providers.asDaggerProvider so that both
   * create forms share one constructor.
   */
  public static PhotosModule_ProvideEmpikPhotosFactory create(
      PhotosModule module,
      javax.inject.Provider<EmpikPhotosRepository> photosRepositoryProvider) {
    return new PhotosModule_ProvideEmpikPhotosFactory(module, Providers.asDaggerProvider(photosRepositoryProvider));
  }

  public static PhotosModule_ProvideEmpikPhotosFactory create(
      PhotosModule module,
      Provider<EmpikPhotosRepository> photosRepositoryProvider) {
    return new PhotosModule_ProvideEmpikPhotosFactory(module, photosRepositoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static PhotosRepository provideEmpikPhotos(PhotosModule instance,
      EmpikPhotosRepository photosRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmpikPhotos(photosRepository));
  }
}
