/*
 * Builds a ProducersApi by passing a Retrofit, resolved from its provider at each get, to the
 * service method of the held ProducerNetModule. create wraps the module and provider, and the
 * static service builds from a ready Retrofit.
 */
package com.solnovo.productdetails.net.di;

import com.solnovo.productdetails.net.ProducersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds a ProducersApi from the module's service method and a Retrofit
 * instance.
 */
public final class ProducerNetModule_ServiceFactory implements Factory<ProducersApi> {
  /**
   * Needed because service is an instance method of the module.
   */
  private final ProducerNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProducerNetModule_ServiceFactory(ProducerNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProducersApi get() {
    // The Retrofit is fetched on each call, not when the factory is built.
    return service(module, retrofitProvider.get());
  }

  public static ProducerNetModule_ServiceFactory create(ProducerNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProducerNetModule_ServiceFactory(module, retrofitProvider);
  }

  public static ProducersApi service(ProducerNetModule instance, Retrofit retrofit) {
    // A null ProducersApi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}
