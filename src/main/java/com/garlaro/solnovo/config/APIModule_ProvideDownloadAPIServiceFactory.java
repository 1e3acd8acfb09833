/*
 * Dagger factory for DownloadAPIService: it holds the module and providers for the HTTP client,
 * the JSON mapper and the settings storage, and each get() resolves all three and calls the
 * module's provideDownloadAPIService. Nothing is cached here, so each get() builds a new Retrofit
 * and service; a null result makes checkNotNullFromProvides throw.
 */
package com.garlaro.solnovo.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.DownloadAPIService;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideDownloadAPIServiceFactory implements Factory<DownloadAPIService> {
  private final APIModule module;

  /**
   * Supplies the client handed to the module's download method, whose parameter is the "nonEmpik"
   * client.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public APIModule_ProvideDownloadAPIServiceFactory(APIModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public DownloadAPIService get() {
    // Providers are resolved left to right: client, then mapper, then settings storage.
    return provideDownloadAPIService(module, clientProvider.get(), mapperProvider.get(), settingsStorageProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a Dagger provider; the overload below takes Dagger
   * providers directly.
   */
  public static APIModule_ProvideDownloadAPIServiceFactory create(APIModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    return new APIModule_ProvideDownloadAPIServiceFactory(module, Providers.<OkHttpClient>asDaggerProvider(clientProvider), Providers.<ObjectMapper>asDaggerProvider(mapperProvider), Providers.<SettingsStorage>asDaggerProvider(settingsStorageProvider));
  }

  public static APIModule_ProvideDownloadAPIServiceFactory create(APIModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new APIModule_ProvideDownloadAPIServiceFactory(module, clientProvider, mapperProvider, settingsStorageProvider);
  }

  /**
   * Static so the service can be built from ready values without a factory.
   */
  public static DownloadAPIService provideDownloadAPIService(APIModule module, OkHttpClient client,
      ObjectMapper mapper, SettingsStorage settingsStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideDownloadAPIService(client, mapper, settingsStorage));
  }
}
