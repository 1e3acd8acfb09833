/*
 * Supplies a Retrofit made by NetModule.retrofit from another Retrofit and the Json instance. get
 * asks each provider once per call and forwards both, with the stored module, to the static
 * retrofit method. create takes either provider kind and wraps javax.inject providers with
 * Providers.asDaggerProvider.
 */
package com.solnovo.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

public final class NetModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Json> jsonProvider;

  public NetModule_RetrofitFactory(NetModule module, Provider<Retrofit> retrofitProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(module, retrofitProvider.get(), jsonProvider.get());
  }

  public static NetModule_RetrofitFactory create(NetModule module,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<Json> jsonProvider) {
    return new NetModule_RetrofitFactory(module, Providers.asDaggerProvider(retrofitProvider), Providers.asDaggerProvider(jsonProvider));
  }

  public static NetModule_RetrofitFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider, Provider<Json> jsonProvider) {
    return new NetModule_RetrofitFactory(module, retrofitProvider, jsonProvider);
  }

  /**
   * The module method receives the Retrofit and Json as given, and checkNotNullFromProvides throws
   * NullPointerException if it returns null.
   */
  public static Retrofit retrofit(NetModule instance, Retrofit retrofit, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(retrofit, json));
  }
}
