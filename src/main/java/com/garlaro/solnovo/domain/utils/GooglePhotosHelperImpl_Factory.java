/*
 * Dagger factory that creates GooglePhotosHelperImpl from a LocalStorageRepository provider. Each
 * get() resolves the provider again and builds a new helper, and that helper's constructor reloads
 * the shared photo map from storage.
 */
package com.garlaro.solnovo.domain.utils;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GooglePhotosHelperImpl_Factory implements Factory<GooglePhotosHelperImpl> {
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public GooglePhotosHelperImpl_Factory(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  @Override
  public GooglePhotosHelperImpl get() {
    return newInstance(localStorageRepositoryProvider.get());
  }

  public static GooglePhotosHelperImpl_Factory create(
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    // A javax.inject provider is wrapped with Providers.asDaggerProvider, so both create overloads
    // store the same provider type.
    return new GooglePhotosHelperImpl_Factory(Providers.<LocalStorageRepository>asDaggerProvider(localStorageRepositoryProvider));
  }

  public static GooglePhotosHelperImpl_Factory create(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new GooglePhotosHelperImpl_Factory(localStorageRepositoryProvider);
  }

  public static GooglePhotosHelperImpl newInstance(
      LocalStorageRepository localStorageRepository) {
    return new GooglePhotosHelperImpl(localStorageRepository);
  }
}
