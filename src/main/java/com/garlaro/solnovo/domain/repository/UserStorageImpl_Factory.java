/*
 * Supplies UserStorageImpl instances from a LocalStorageRepository provider: get() pulls a
 * repository on each call and passes it to newInstance, so each get() constructs a new object that
 * loads the stored photos again. The create overloads take either provider type, adapting
 * javax.inject ones with Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserStorageImpl_Factory implements Factory<UserStorageImpl> {
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public UserStorageImpl_Factory(Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  @Override
  public UserStorageImpl get() {
    return newInstance(localStorageRepositoryProvider.get());
  }

  public static UserStorageImpl_Factory create(
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new UserStorageImpl_Factory(Providers.asDaggerProvider(localStorageRepositoryProvider));
  }

  public static UserStorageImpl_Factory create(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new UserStorageImpl_Factory(localStorageRepositoryProvider);
  }

  // Builds an instance directly from a ready repository, bypassing the provider.
  public static UserStorageImpl newInstance(LocalStorageRepository localStorageRepository) {
    return new UserStorageImpl(localStorageRepository);
  }
}
