/*
 * Supplies the OkHttpClient built by APIModule.provideNonEmpikOkHttpClient, which needs only an
 * Android Context. get() fetches the Context from its provider and delegates, calling the module
 * method again on every call.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideNonEmpikOkHttpClientFactory implements Factory<OkHttpClient> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  public APIModule_ProvideNonEmpikOkHttpClientFactory(APIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory keeps no instance of its own, so each call makes a new Context lookup and a new
    // call to the module method.
    return provideNonEmpikOkHttpClient(module, contextProvider.get());
  }

  public static APIModule_ProvideNonEmpikOkHttpClientFactory create(APIModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, then uses the same constructor
    // as the overload below.
    return new APIModule_ProvideNonEmpikOkHttpClientFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static APIModule_ProvideNonEmpikOkHttpClientFactory create(APIModule module,
      Provider<Context> contextProvider) {
    return new APIModule_ProvideNonEmpikOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideNonEmpikOkHttpClient(APIModule instance, Context context) {
    // If the module method returns null, the call fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNonEmpikOkHttpClient(context));
  }
}
