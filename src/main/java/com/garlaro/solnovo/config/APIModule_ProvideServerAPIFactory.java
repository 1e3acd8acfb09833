/*
 * Supplies an EmpikMainAPIService by passing the Retrofit from retrofitProvider to
 * APIModule.provideServerAPI. It depends on the Retrofit binding, so Retrofit is resolved first on
 * every get() call.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.EmpikMainAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class APIModule_ProvideServerAPIFactory implements Factory<EmpikMainAPIService> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideServerAPIFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmpikMainAPIService get() {
    // Each call resolves Retrofit and runs the module method again, and this class holds no
    // instance between calls.
    return provideServerAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideServerAPIFactory create(APIModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type and shares the constructor with
    // the other overload.
    return new APIModule_ProvideServerAPIFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIModule_ProvideServerAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideServerAPIFactory(module, retrofitProvider);
  }

  public static EmpikMainAPIService provideServerAPI(APIModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideServerAPI(retrofit));
  }
}
