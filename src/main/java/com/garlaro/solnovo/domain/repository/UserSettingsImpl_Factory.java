/*
 * Builds UserSettingsImpl instances for dependency injection from a LocalStorageRepository
 * provider and a Context provider. get() asks each provider for a value on every call and hands
 * both to newInstance, which runs the constructor, so each get() builds a new object that loads
 * its cached settings from storage again. The create overloads take javax.inject providers,
 * wrapped with Providers.asDaggerProvider, or dagger providers as they are.
 */
package com.garlaro.solnovo.domain.repository;

import android.content.Context;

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
public final class UserSettingsImpl_Factory implements Factory<UserSettingsImpl> {
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UserSettingsImpl_Factory(Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<Context> contextProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsImpl get() {
    return newInstance(localStorageRepositoryProvider.get(), contextProvider.get());
  }

  public static UserSettingsImpl_Factory create(
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new UserSettingsImpl_Factory(Providers.asDaggerProvider(localStorageRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static UserSettingsImpl_Factory create(
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UserSettingsImpl_Factory(localStorageRepositoryProvider, contextProvider);
  }

  // Builds an instance from ready values, bypassing the providers.
  public static UserSettingsImpl newInstance(LocalStorageRepository localStorageRepository,
      Context context) {
    return new UserSettingsImpl(localStorageRepository, context);
  }
}
