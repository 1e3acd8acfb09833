/*
 * Dagger factory for GooglePhotoAPIService: it holds the module and providers for the Context, the
 * HTTP client and the JSON mapper, and each get() resolves them and calls the module's
 * provideGooglePhotoAPIService. The Context is needed because the module reads the base URL from a
 * string resource. Nothing is cached here, and a null service from the module makes
 * checkNotNullFromProvides throw.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotoAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideGooglePhotoAPIServiceFactory implements Factory<GooglePhotoAPIService> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the client for the module method, whose parameter is the "nonEmpik" client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public APIModule_ProvideGooglePhotoAPIServiceFactory(APIModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GooglePhotoAPIService get() {
    // Arguments are resolved left to right: context, client, then mapper.
    return provideGooglePhotoAPIService(module, contextProvider.get(), okHttpClientProvider.get(), mapperProvider.get());
  }

  /**
   * Adapts the javax.inject providers to Dagger providers before building the factory.
   */
  public static APIModule_ProvideGooglePhotoAPIServiceFactory create(APIModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider) {
    return new APIModule_ProvideGooglePhotoAPIServiceFactory(module, Providers.<Context>asDaggerProvider(contextProvider), Providers.<OkHttpClient>asDaggerProvider(okHttpClientProvider), Providers.<ObjectMapper>asDaggerProvider(mapperProvider));
  }

  public static APIModule_ProvideGooglePhotoAPIServiceFactory create(APIModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new APIModule_ProvideGooglePhotoAPIServiceFactory(module, contextProvider, okHttpClientProvider, mapperProvider);
  }

  /**
   * Static so it can be called with ready values, without a factory instance.
   */
  public static GooglePhotoAPIService provideGooglePhotoAPIService(APIModule module, Context context,
      OkHttpClient client, ObjectMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideGooglePhotoAPIService(context, client, mapper));
  }
}
