/*
 * Builds an EmpikLocationApiService for Dagger by taking an OkHttpClient, an ObjectMapper and a
 * SettingsStorage from three providers and passing them to APIModule.provideLocationServerAPI. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * Each get() call asks all three providers again and calls the module method afresh, so whether
 * callers share one service depends on how the component wraps this factory. The two create
 * overloads differ only in the provider type they accept and end in the same constructor.
 */
package com.garlaro.solnovo.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.EmpikLocationApiService;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideLocationServerAPIFactory implements Factory<EmpikLocationApiService> {
  private final APIModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public APIModule_ProvideLocationServerAPIFactory(APIModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public EmpikLocationApiService get() {
    // The providers are read in parameter order (client, then mapper, then settings) before the
    // module method runs, and an exception from any of them leaves get() unchanged.
    return provideLocationServerAPI(module, clientProvider.get(), mapperProvider.get(), settingsStorageProvider.get());
  }

  public static APIModule_ProvideLocationServerAPIFactory create(APIModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to Dagger's Provider type, so
    // this overload builds the same object as the one below.
    return new APIModule_ProvideLocationServerAPIFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(settingsStorageProvider));
  }

  public static APIModule_ProvideLocationServerAPIFactory create(APIModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new APIModule_ProvideLocationServerAPIFactory(module, clientProvider, mapperProvider, settingsStorageProvider);
  }

  public static EmpikLocationApiService provideLocationServerAPI(APIModule instance,
      OkHttpClient client, ObjectMapper mapper, SettingsStorage settingsStorage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationServerAPI(client, mapper, settingsStorage));
  }
}
