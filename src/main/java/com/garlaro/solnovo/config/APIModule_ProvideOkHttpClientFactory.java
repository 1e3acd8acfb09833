/*
 * Supplies the OkHttpClient from APIModule.provideOkHttpClient, which takes a Context, an okhttp3
 * Cache and an EventListener. The three providers are stored at construction and queried only
 * inside get(), so building the factory does not create the cache or the listener. Each get()
 * queries all three providers again and calls the module method afresh. Whether callers share one
 * client depends on the component, not on this class.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

public final class APIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<EventListener> eventListenerProvider;

  public APIModule_ProvideOkHttpClientFactory(APIModule module, Provider<Context> contextProvider,
      Provider<Cache> cacheProvider, Provider<EventListener> eventListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved left to right, context first, then cache, then event listener, before
    // the module builds the client.
    return provideOkHttpClient(module, contextProvider.get(), cacheProvider.get(), eventListenerProvider.get());
  }

  public static APIModule_ProvideOkHttpClientFactory create(APIModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<EventListener> eventListenerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both create
    // overloads produce an identical factory.
    return new APIModule_ProvideOkHttpClientFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(eventListenerProvider));
  }

  public static APIModule_ProvideOkHttpClientFactory create(APIModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<EventListener> eventListenerProvider) {
    return new APIModule_ProvideOkHttpClientFactory(module, contextProvider, cacheProvider, eventListenerProvider);
  }

  public static OkHttpClient provideOkHttpClient(APIModule instance, Context context, Cache cache,
      EventListener eventListener) {
    // A null client from the module method is turned into a NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, cache, eventListener));
  }
}
