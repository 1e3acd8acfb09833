/*
 * Builds RetrofitPlaygroundHomeSource for Dagger from an ApiMetadataSource, a ProductTypeAdapter
 * and a ListingService. The ProductTypeAdapter it receives is the LegacyProductTypeAdapter bound
 * in HomeDomainModule. Each get resolves all three providers and creates a new source through
 * newInstance.
 */
package com.solnovo.home;

import com.solnovo.listing.ListingService;
import com.solnovo.net.ApiMetadataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitPlaygroundHomeSource_Factory implements Factory<RetrofitPlaygroundHomeSource> {
  private final Provider<ApiMetadataSource> apiMetadataSourceProvider;

  private final Provider<ProductTypeAdapter> productTypeAdapterProvider;

  private final Provider<ListingService> listingServiceProvider;

  public RetrofitPlaygroundHomeSource_Factory(
      Provider<ApiMetadataSource> apiMetadataSourceProvider,
      Provider<ProductTypeAdapter> productTypeAdapterProvider,
      Provider<ListingService> listingServiceProvider) {
    this.apiMetadataSourceProvider = apiMetadataSourceProvider;
    this.productTypeAdapterProvider = productTypeAdapterProvider;
    this.listingServiceProvider = listingServiceProvider;
  }

  @Override
  public RetrofitPlaygroundHomeSource get() {
    // The dependencies are fetched in constructor-argument order. An exception from any provider
    // propagates before the source is constructed.
    return newInstance(apiMetadataSourceProvider.get(), productTypeAdapterProvider.get(), listingServiceProvider.get());
  }

  public static RetrofitPlaygroundHomeSource_Factory create(
      Provider<ApiMetadataSource> apiMetadataSourceProvider,
      Provider<ProductTypeAdapter> productTypeAdapterProvider,
      Provider<ListingService> listingServiceProvider) {
    return new RetrofitPlaygroundHomeSource_Factory(apiMetadataSourceProvider, productTypeAdapterProvider, listingServiceProvider);
  }

  /**
   * Static, so a caller that already holds all three dependencies can build a source without
   * creating a factory.
   */
  public static RetrofitPlaygroundHomeSource newInstance(ApiMetadataSource apiMetadataSource,
      ProductTypeAdapter productTypeAdapter, ListingService listingService) {
    return new RetrofitPlaygroundHomeSource(apiMetadataSource, productTypeAdapter, listingService);
  }
}
