/*
 * Builds RetrofitProductSource by resolving a ProductService and an ApiMetadataSource from the two
 * held providers on every get. The static create wraps providers without resolving them, and
 * newInstance builds from ready values.
 */
package com.solnovo.product;

import com.solnovo.net.ApiMetadataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RetrofitProductSource from a ProductService and an
 * ApiMetadataSource.
 */
public final class RetrofitProductSource_Factory implements Factory<RetrofitProductSource> {
  private final Provider<ProductService> serviceProvider;

  private final Provider<ApiMetadataSource> metadataProvider;

  public RetrofitProductSource_Factory(Provider<ProductService> serviceProvider,
      Provider<ApiMetadataSource> metadataProvider) {
    this.serviceProvider = serviceProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public RetrofitProductSource get() {
    // Both providers are resolved afresh on each call, service first, and a new
    // RetrofitProductSource is constructed every time.
    return newInstance(serviceProvider.get(), metadataProvider.get());
  }

  public static RetrofitProductSource_Factory create(Provider<ProductService> serviceProvider,
      Provider<ApiMetadataSource> metadataProvider) {
    return new RetrofitProductSource_Factory(serviceProvider, metadataProvider);
  }

  /**
   * Goes straight to the constructor, so it can be used where the two values are already at hand,
   * with no providers.
   */
  public static RetrofitProductSource newInstance(ProductService service,
      ApiMetadataSource metadata) {
    return new RetrofitProductSource(service, metadata);
  }
}
