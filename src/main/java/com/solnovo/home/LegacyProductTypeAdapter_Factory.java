/*
 * Builds LegacyProductTypeAdapter for Dagger from a Context, a product repository, a product-type
 * repository and a CurrencyFormatProvider. Every get resolves all four providers again. One create
 * overload takes javax.inject providers and wraps each with Providers.asDaggerProvider; the other
 * takes dagger.internal providers directly. Both reach the same constructor. newInstance builds
 * the adapter from dependencies that are already resolved.
 */
package com.solnovo.home;

import android.content.Context;

import com.solnovo.Repository;
import com.solnovo.listing.ProductData;
import com.solnovo.listing.ProductTypeData;
import com.garlaro.solnovo.config.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegacyProductTypeAdapter_Factory implements Factory<LegacyProductTypeAdapter> {
  /**
   * These are dagger.internal providers, which is why the javax.inject overload of create has to
   * adapt its arguments first.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Repository<ProductData>> productsProvider;

  private final Provider<Repository<ProductTypeData>> productTypesProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  public LegacyProductTypeAdapter_Factory(Provider<Context> contextProvider,
      Provider<Repository<ProductData>> productsProvider,
      Provider<Repository<ProductTypeData>> productTypesProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.contextProvider = contextProvider;
    this.productsProvider = productsProvider;
    this.productTypesProvider = productTypesProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public LegacyProductTypeAdapter get() {
    // The providers are resolved in constructor-parameter order: context, products, product types,
    // then currency format. If any one of them throws, no adapter is built.
    return newInstance(contextProvider.get(), productsProvider.get(), productTypesProvider.get(), currencyFormatProvider.get());
  }

  public static LegacyProductTypeAdapter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Repository<ProductData>> productsProvider,
      javax.inject.Provider<Repository<ProductTypeData>> productTypesProvider,
      javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
    // Each javax.inject provider is wrapped one by one so that it fits the dagger.internal field
    // types. The wrapped providers behave the same way when get is called.
    return new LegacyProductTypeAdapter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(productsProvider), Providers.asDaggerProvider(productTypesProvider), Providers.asDaggerProvider(currencyFormatProvider));
  }

  public static LegacyProductTypeAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Repository<ProductData>> productsProvider,
      Provider<Repository<ProductTypeData>> productTypesProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new LegacyProductTypeAdapter_Factory(contextProvider, productsProvider, productTypesProvider, currencyFormatProvider);
  }

  public static LegacyProductTypeAdapter newInstance(Context context,
      Repository<ProductData> products, Repository<ProductTypeData> productTypes,
      CurrencyFormatProvider currencyFormatProvider) {
    return new LegacyProductTypeAdapter(context, products, productTypes, currencyFormatProvider);
  }
}
