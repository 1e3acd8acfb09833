/*
 * Dagger factory for the OkHttp disk cache: get() takes the Context from its provider and passes
 * it to the module's cache method, rejecting a null result. It stores no Cache, so each get()
 * makes a new one.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;

public final class APIModule_CacheFactory implements Factory<Cache> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  public APIModule_CacheFactory(APIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return cache(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider into a Dagger provider before building the factory.
   */
  public static APIModule_CacheFactory create(APIModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new APIModule_CacheFactory(module, Providers.<Context>asDaggerProvider(contextProvider));
  }

  public static APIModule_CacheFactory create(APIModule module, Provider<Context> contextProvider) {
    return new APIModule_CacheFactory(module, contextProvider);
  }

  public static Cache cache(APIModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.cache(context));
  }
}
