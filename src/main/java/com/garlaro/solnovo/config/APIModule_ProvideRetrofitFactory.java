/*
 * Builds the Retrofit instance by passing an OkHttpClient, an ObjectMapper and a SettingsStorage
 * from providers to APIModule.provideRetrofit. The component decides which OkHttpClient binding
 * feeds clientProvider, and this class accepts whatever it is given. Nothing is built when the
 * factory is constructed. Each get() resolves all three providers and calls the module method
 * again.
 */
package com.garlaro.solnovo.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final APIModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public APIModule_ProvideRetrofitFactory(APIModule module, Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called in argument order (client, mapper, settings storage), and any
    // exception they throw propagates unchanged out of get().
    return provideRetrofit(module, clientProvider.get(), mapperProvider.get(), settingsStorageProvider.get());
  }

  public static APIModule_ProvideRetrofitFactory create(APIModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    // All three javax.inject providers are adapted with Providers.asDaggerProvider, so this
    // overload matches the one below in behaviour.
    return new APIModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(settingsStorageProvider));
  }

  public static APIModule_ProvideRetrofitFactory create(APIModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new APIModule_ProvideRetrofitFactory(module, clientProvider, mapperProvider, settingsStorageProvider);
  }

  public static Retrofit provideRetrofit(APIModule instance, OkHttpClient client,
      ObjectMapper mapper, SettingsStorage settingsStorage) {
    // checkNotNullFromProvides rejects a null Retrofit from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, mapper, settingsStorage));
  }
}
