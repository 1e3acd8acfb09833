/*
 * Hands out ProductService instances by pulling a Retrofit from the held provider on every get and
 * passing it to the companion's service$product_net. The static create and service$product_net let
 * callers either wrap a provider or build directly from a ready Retrofit.
 */
package com.solnovo.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds a ProductService from the module companion's service method and a
 * Retrofit instance.
 */
public final class ProductModule_Companion_Service$product_netFactory implements Factory<ProductService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_Companion_Service$product_netFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // The Retrofit is resolved only here, not when the factory is made, so building the factory
    // never touches the provider.
    return service$product_net(retrofitProvider.get());
  }

  public static ProductModule_Companion_Service$product_netFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductModule_Companion_Service$product_netFactory(retrofitProvider);
  }

  public static ProductService service$product_net(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so no null ProductService is ever handed out.
    return Preconditions.checkNotNullFromProvides(ProductModule.Companion.service$product_net(retrofit));
  }
}
