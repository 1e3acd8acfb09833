/*
 * Yields the PhotosRepository bound under @Named("googlePhotos"). get() first obtains a
 * GooglePhotosRepository from the stored provider, then routes it through
 * PhotosModule.provideGooglePhotos, which returns the same object as a PhotosRepository. Both
 * fields are set once in the constructor.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotosModule_ProvideGooglePhotosFactory implements Factory<PhotosRepository> {
  private final PhotosModule module;

  /**
   * Because this is a provider, building the repository is deferred until get(), and each get()
   * repeats the request, so sharing depends on the repository's own binding.
   */
  private final Provider<GooglePhotosRepository> photosRepositoryProvider;

  public PhotosModule_ProvideGooglePhotosFactory(
      PhotosModule module,
      Provider<GooglePhotosRepository> photosRepositoryProvider) {
    this.module = module;
    this.photosRepositoryProvider = photosRepositoryProvider;
  }

  @Override
  public PhotosRepository get() {
    return provideGooglePhotos(module, photosRepositoryProvider.get());
  }

  /**
   * This form takes a javax.inject provider and adapts it with Providers.asDaggerProvider, so both
   * create overloads reach the same constructor.
   */
  public static PhotosModule_ProvideGooglePhotosFactory create(
      PhotosModule module,
      javax.inject.Provider<GooglePhotosRepository> photosRepositoryProvider) {
    return new PhotosModule_ProvideGooglePhotosFactory(module, Providers.asDaggerProvider(photosRepositoryProvider));
  }

  public static PhotosModule_ProvideGooglePhotosFactory create(
      PhotosModule module,
      Provider<GooglePhotosRepository> photosRepositoryProvider) {
    return new PhotosModule_ProvideGooglePhotosFactory(module, photosRepositoryProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static PhotosRepository provideGooglePhotos(PhotosModule instance,
      GooglePhotosRepository photosRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePhotos(photosRepository));
  }
}
