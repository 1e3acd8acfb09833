/*
 * Builds CollageRepositoryImpl from a JSON mapper provider and a context provider. get() pulls a
 * value from each provider and constructs a new repository on every call, with no caching of its
 * own. The two create overloads differ only in whether javax.inject providers must first be
 * adapted, and newInstance lets a caller pass the dependencies directly.
 */
package com.garlaro.solnovo.data.repository;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollageRepositoryImpl_Factory implements Factory<CollageRepositoryImpl> {
  private final Provider<ObjectMapper> jsonMapperProvider;

  private final Provider<Context> contextProvider;

  public CollageRepositoryImpl_Factory(Provider<ObjectMapper> jsonMapperProvider,
      Provider<Context> contextProvider) {
    this.jsonMapperProvider = jsonMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollageRepositoryImpl get() {
    return newInstance(jsonMapperProvider.get(), contextProvider.get());
  }

  public static CollageRepositoryImpl_Factory create(javax.inject.Provider<ObjectMapper> jsonMapperProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject providers so both fields hold the same provider type.
    return new CollageRepositoryImpl_Factory(Providers.asDaggerProvider(jsonMapperProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  public static CollageRepositoryImpl_Factory create(Provider<ObjectMapper> jsonMapperProvider,
      Provider<Context> contextProvider) {
    return new CollageRepositoryImpl_Factory(jsonMapperProvider, contextProvider);
  }

  public static CollageRepositoryImpl newInstance(ObjectMapper jsonMapper, Context context) {
    return new CollageRepositoryImpl(jsonMapper, context);
  }
}
