/*
 * Supplies an EmpikUploadAPIService by passing the Retrofit from retrofitProvider to
 * APIModule.provideServerUploadAPI. It draws on the same Retrofit binding type as the main API
 * service factory.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.EmpikUploadAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class APIModule_ProvideServerUploadAPIFactory implements Factory<EmpikUploadAPIService> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideServerUploadAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmpikUploadAPIService get() {
    // Retrofit is resolved from its provider on each call, and the module method then runs again,
    // so no result is kept here.
    return provideServerUploadAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideServerUploadAPIFactory create(APIModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Uses Providers.asDaggerProvider so a javax.inject provider can be stored in the Dagger
    // Provider field.
    return new APIModule_ProvideServerUploadAPIFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIModule_ProvideServerUploadAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideServerUploadAPIFactory(module, retrofitProvider);
  }

  public static EmpikUploadAPIService provideServerUploadAPI(APIModule instance, Retrofit retrofit) {
    // A null service from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServerUploadAPI(retrofit));
  }
}
