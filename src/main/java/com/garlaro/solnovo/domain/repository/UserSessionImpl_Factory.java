/*
 * Builds UserSessionImpl for dependency injection from providers of its three dependencies. Each
 * get() takes one instance from each provider and passes them to the constructor, so every call
 * creates a new UserSessionImpl, which loads its session values from storage again. The create
 * overloads accept either javax.inject or Dagger providers, and newInstance builds one directly
 * from ready-made dependencies.
 */
package com.garlaro.solnovo.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserSessionImpl_Factory implements Factory<UserSessionImpl> {
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<BackendAlbumHelper> backendAlbumHelperProvider;

  public UserSessionImpl_Factory(
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.backendAlbumHelperProvider = backendAlbumHelperProvider;
  }

  @Override
  public UserSessionImpl get() {
    // The provider order must match the UserSessionImpl constructor parameters: local storage,
    // basket storage, album helper.
    return newInstance(
        localStorageRepositoryProvider.get(),
        basketStorageProvider.get(),
        backendAlbumHelperProvider.get());
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider so that both create
   * overloads store the same provider type.
   */
  public static UserSessionImpl_Factory create(
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider,
      javax.inject.Provider<BasketStorage> basketStorageProvider,
      javax.inject.Provider<BackendAlbumHelper> backendAlbumHelperProvider) {
    return new UserSessionImpl_Factory(
        Providers.asDaggerProvider(localStorageRepositoryProvider),
        Providers.asDaggerProvider(basketStorageProvider),
        Providers.asDaggerProvider(backendAlbumHelperProvider));
  }

  public static UserSessionImpl_Factory create(
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider) {
    return new UserSessionImpl_Factory(
        localStorageRepositoryProvider, basketStorageProvider, backendAlbumHelperProvider);
  }

  public static UserSessionImpl newInstance(
      LocalStorageRepository localStorageRepository,
      BasketStorage basketStorage,
      BackendAlbumHelper backendAlbumHelper) {
    return new UserSessionImpl(localStorageRepository, basketStorage, backendAlbumHelper);
  }
}
