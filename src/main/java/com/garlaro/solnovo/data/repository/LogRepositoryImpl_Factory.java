/*
 * Builds LogRepositoryImpl for Dagger injection. The factory holds one provider per constructor
 * argument, and on each get() it asks every provider for a value and passes the values to
 * newInstance in constructor order. The two create overloads accept either Dagger or javax.inject
 * providers and adapt the latter with Providers.asDaggerProvider, so callers holding either kind
 * reach the same constructor path.
 */
package com.garlaro.solnovo.data.repository;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogRepositoryImpl_Factory implements Factory<LogRepositoryImpl> {
  private final Provider<ObjectMapper> jsonMapperProvider;

  private final Provider<LocalStorageRepository> storageRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public LogRepositoryImpl_Factory(Provider<ObjectMapper> jsonMapperProvider,
      Provider<LocalStorageRepository> storageRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.jsonMapperProvider = jsonMapperProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    // Each call constructs a new instance with freshly fetched dependencies; this factory caches
    // nothing itself.
    return newInstance(jsonMapperProvider.get(), storageRepositoryProvider.get(), contextProvider.get(), userSessionProvider.get(), configRepositoryProvider.get(), userSettingsProvider.get());
  }

  public static LogRepositoryImpl_Factory create(
      javax.inject.Provider<ObjectMapper> jsonMapperProvider,
      javax.inject.Provider<LocalStorageRepository> storageRepositoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    // Each javax.inject provider is wrapped individually, so the six arguments must stay in the
    // same order as the constructor's parameters.
    return new LogRepositoryImpl_Factory(Providers.asDaggerProvider(jsonMapperProvider), Providers.asDaggerProvider(storageRepositoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userSessionProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static LogRepositoryImpl_Factory create(Provider<ObjectMapper> jsonMapperProvider,
      Provider<LocalStorageRepository> storageRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Takes Dagger providers as they are, with no wrapping.
    return new LogRepositoryImpl_Factory(jsonMapperProvider, storageRepositoryProvider, contextProvider, userSessionProvider, configRepositoryProvider, userSettingsProvider);
  }

  /**
   * Lets callers build the repository directly from ready dependencies, bypassing the providers
   * entirely.
   */
  public static LogRepositoryImpl newInstance(ObjectMapper objectMapper,
      LocalStorageRepository storageRepository, Context context, UserSession userSession,
      ConfigRepository configRepository, UserSettings userSettings) {
    return new LogRepositoryImpl(objectMapper, storageRepository, context, userSession, configRepository, userSettings);
  }
}
