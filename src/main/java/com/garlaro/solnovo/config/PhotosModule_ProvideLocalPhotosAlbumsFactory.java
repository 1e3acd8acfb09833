/*
 * Yields the PhotosRepository bound under @Named("localPhotosAlbums"). On each get(), the
 * LocalPhotosRepository is fetched from its provider and passed through
 * PhotosModule.provideLocalPhotosAlbums, which returns it unchanged as the interface type. Static
 * create methods build instances, and the static provideLocalPhotosAlbums lets callers skip the
 * factory object.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.repository.localphotos.LocalPhotosRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotosModule_ProvideLocalPhotosAlbumsFactory implements Factory<PhotosRepository> {
  private final PhotosModule module;

  /**
   * Stored as a provider so that the local repository is not built when this factory is created,
   * only when get() is called, and again on every call.
   */
  private final Provider<LocalPhotosRepository> localPhotosRepositoryProvider;

  public PhotosModule_ProvideLocalPhotosAlbumsFactory(
      PhotosModule module,
      Provider<LocalPhotosRepository> localPhotosRepositoryProvider) {
    this.module = module;
    this.localPhotosRepositoryProvider = localPhotosRepositoryProvider;
  }

  @Override
  public PhotosRepository get() {
    return provideLocalPhotosAlbums(module, localPhotosRepositoryProvider.get());
  }

  /**
   * Takes a javax.inject provider and converts it with Providers.asDaggerProvider, so this
   * overload and the next lead to the same constructor.
   */
  public static PhotosModule_ProvideLocalPhotosAlbumsFactory create(
      PhotosModule module,
      javax.inject.Provider<LocalPhotosRepository> localPhotosRepositoryProvider) {
    return new PhotosModule_ProvideLocalPhotosAlbumsFactory(module, Providers.asDaggerProvider(localPhotosRepositoryProvider));
  }

  public static PhotosModule_ProvideLocalPhotosAlbumsFactory create(
      PhotosModule module,
      Provider<LocalPhotosRepository> localPhotosRepositoryProvider) {
    return new PhotosModule_ProvideLocalPhotosAlbumsFactory(module, localPhotosRepositoryProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
   * letting null reach a consumer.
   */
  public static PhotosRepository provideLocalPhotosAlbums(PhotosModule instance,
      LocalPhotosRepository localPhotosRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPhotosAlbums(localPhotosRepository));
  }
}
