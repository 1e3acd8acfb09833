/*
 * Supplies the OkHttpClient from APIModule.provideOkHttpLocationClient, which needs only a
 * Context. get() resolves the Context and delegates, so each call produces whatever the module
 * method returns on that call.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideOkHttpLocationClientFactory implements Factory<OkHttpClient> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  public APIModule_ProvideOkHttpLocationClientFactory(APIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // No result is cached here, and repeated get() calls run the module method repeatedly.
    return provideOkHttpLocationClient(module, contextProvider.get());
  }

  public static APIModule_ProvideOkHttpLocationClientFactory create(APIModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider and reuses the same
    // constructor as the other overload.
    return new APIModule_ProvideOkHttpLocationClientFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static APIModule_ProvideOkHttpLocationClientFactory create(APIModule module,
      Provider<Context> contextProvider) {
    return new APIModule_ProvideOkHttpLocationClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpLocationClient(APIModule instance, Context context) {
    // A null from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpLocationClient(context));
  }
}
