/*
 * Builds FileBasedLocalStorageRepository instances from two providers, one for the Context and one
 * for the JSON ObjectMapper. get() asks both providers on every call and passes their values to
 * newInstance, which calls the constructor directly.
 */
package com.garlaro.solnovo.infrastructure;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileBasedLocalStorageRepository_Factory implements Factory<FileBasedLocalStorageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public FileBasedLocalStorageRepository_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FileBasedLocalStorageRepository get() {
    // Nothing is cached here, so each call creates a new repository.
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  /**
   * Adapts javax.inject providers into Dagger's own Provider type so either kind can feed the
   * factory.
   */
  public static FileBasedLocalStorageRepository_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    return new FileBasedLocalStorageRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(objectMapperProvider));
  }

  public static FileBasedLocalStorageRepository_Factory create(
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new FileBasedLocalStorageRepository_Factory(contextProvider, objectMapperProvider);
  }

  public static FileBasedLocalStorageRepository newInstance(Context context,
      ObjectMapper objectMapper) {
    return new FileBasedLocalStorageRepository(context, objectMapper);
  }
}
