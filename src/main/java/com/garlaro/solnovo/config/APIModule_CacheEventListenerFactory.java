/*
 * Dagger factory for the cache event listener: it keeps the module and the two dependency
 * providers, and each get() resolves analytics and config and calls the module's
 * cacheEventListener. The factory holds no instance of its own, so every get() builds a new
 * listener. A null from the module makes checkNotNullFromProvides throw instead of handing null
 * on.
 */
package com.garlaro.solnovo.config;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.EventListener;

public final class APIModule_CacheEventListenerFactory implements Factory<EventListener> {
  private final APIModule module;

  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<ConfigRepository> configProvider;

  public APIModule_CacheEventListenerFactory(APIModule module,
      Provider<SolnoVoAnalytics> analyticsProvider, Provider<ConfigRepository> configProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public EventListener get() {
    return cacheEventListener(module, analyticsProvider.get(), configProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps them as Dagger providers; the overload below takes
   * Dagger providers as they are.
   */
  public static APIModule_CacheEventListenerFactory create(APIModule module,
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider, javax.inject.Provider<ConfigRepository> configProvider) {
    return new APIModule_CacheEventListenerFactory(module, Providers.<SolnoVoAnalytics>asDaggerProvider(analyticsProvider), Providers.<ConfigRepository>asDaggerProvider(configProvider));
  }

  public static APIModule_CacheEventListenerFactory create(APIModule module,
      Provider<SolnoVoAnalytics> analyticsProvider, Provider<ConfigRepository> configProvider) {
    return new APIModule_CacheEventListenerFactory(module, analyticsProvider, configProvider);
  }

  /**
   * Static so the listener can also be built without a factory instance.
   */
  public static EventListener cacheEventListener(APIModule module, SolnoVoAnalytics analytics,
      ConfigRepository config) {
    return Preconditions.checkNotNullFromProvides(module.cacheEventListener(analytics, config));
  }
}
