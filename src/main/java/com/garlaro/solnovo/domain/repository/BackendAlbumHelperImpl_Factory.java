/*
 * Dagger factory that produces BackendAlbumHelperImpl. It keeps a provider of
 * LocalStorageRepository and asks it for a repository on each get(), so every get() builds a new
 * helper around whatever that provider returns.
 */
package com.garlaro.solnovo.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BackendAlbumHelperImpl_Factory implements Factory<BackendAlbumHelperImpl> {
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public BackendAlbumHelperImpl_Factory(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  @Override
  public BackendAlbumHelperImpl get() {
    // The repository is fetched when get() runs rather than when the factory is built, so the
    // provider's own scoping decides whether helpers share a repository.
    return newInstance(localStorageRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers, which are adapted to Dagger's Provider type before being
   * stored.
   */
  public static BackendAlbumHelperImpl_Factory create(
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new BackendAlbumHelperImpl_Factory(Providers.asDaggerProvider(localStorageRepositoryProvider));
  }

  public static BackendAlbumHelperImpl_Factory create(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new BackendAlbumHelperImpl_Factory(localStorageRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static BackendAlbumHelperImpl newInstance(
      LocalStorageRepository localStorageRepository) {
    return new BackendAlbumHelperImpl(localStorageRepository);
  }
}
