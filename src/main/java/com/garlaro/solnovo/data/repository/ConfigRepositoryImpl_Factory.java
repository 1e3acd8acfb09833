/*
 * Supplies ConfigRepositoryImpl from a provider of the JSON mapper. get() takes a mapper from the
 * provider and constructs a new repository each time, caching nothing itself; create accepts
 * either provider type, adapting javax.inject ones, and newInstance builds directly from a given
 * mapper.
 */
package com.garlaro.solnovo.data.repository;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ObjectMapper> jsonMapperProvider;

  public ConfigRepositoryImpl_Factory(Provider<ObjectMapper> jsonMapperProvider) {
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return newInstance(jsonMapperProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(javax.inject.Provider<ObjectMapper> jsonMapperProvider) {
    return new ConfigRepositoryImpl_Factory(Providers.asDaggerProvider(jsonMapperProvider));
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ObjectMapper> jsonMapperProvider) {
    return new ConfigRepositoryImpl_Factory(jsonMapperProvider);
  }

  public static ConfigRepositoryImpl newInstance(ObjectMapper jsonMapper) {
    return new ConfigRepositoryImpl(jsonMapper);
  }
}
