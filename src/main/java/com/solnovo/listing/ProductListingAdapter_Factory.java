/*
 * Builds ProductListingAdapter instances for injection from four providers: an Android Context, a
 * product repository, a product-type repository and a currency format provider. Each get resolves
 * all four and passes them to newInstance, which calls the adapter constructor directly. The
 * create overloads accept either javax.inject or Dagger providers. The parameter order here
 * differs from the category adapter factory's order.
 */
package com.solnovo.listing;

import android.content.Context;

import com.solnovo.Repository;
import com.garlaro.solnovo.config.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductListingAdapter_Factory implements Factory<ProductListingAdapter> {
    /**
     * Field order follows the ProductListingAdapter constructor (context, products, types,
     * currency format), not the category factory's (types, products, currency format, context).
     */
    private final Provider<Context> contextProvider;
    private final Provider<Repository<ProductData>> productsProvider;
    private final Provider<Repository<ProductTypeData>> typesProvider;
    private final Provider<CurrencyFormatProvider> currencyFormatProvider;

    public ProductListingAdapter_Factory(Provider<Context> contextProvider, Provider<Repository<ProductData>> productsProvider, Provider<Repository<ProductTypeData>> typesProvider, Provider<CurrencyFormatProvider> currencyFormatProvider) {
        this.contextProvider = contextProvider;
        this.productsProvider = productsProvider;
        this.typesProvider = typesProvider;
        this.currencyFormatProvider = currencyFormatProvider;
    }

    @Override
    public ProductListingAdapter get() {
        // Every get requests fresh dependencies and returns a new adapter, so no instance is
        // reused here.
        return newInstance(contextProvider.get(), productsProvider.get(), typesProvider.get(), currencyFormatProvider.get());
    }

    public static ProductListingAdapter_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Repository<ProductData>> productsProvider, javax.inject.Provider<Repository<ProductTypeData>> typesProvider, javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider) {
        // Each javax.inject provider is wrapped so it matches the Dagger-typed fields.
        return new ProductListingAdapter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(productsProvider), Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(currencyFormatProvider));
    }

    public static ProductListingAdapter_Factory create(Provider<Context> contextProvider, Provider<Repository<ProductData>> productsProvider, Provider<Repository<ProductTypeData>> typesProvider, Provider<CurrencyFormatProvider> currencyFormatProvider) {
        return new ProductListingAdapter_Factory(contextProvider, productsProvider, typesProvider, currencyFormatProvider);
    }

    /**
     * Static, so callers that already hold all four values can construct the adapter without
     * providers.
     */
    public static ProductListingAdapter newInstance(Context context, Repository<ProductData> products, Repository<ProductTypeData> types, CurrencyFormatProvider currencyFormatProvider) {
        return new ProductListingAdapter(context, products, types, currencyFormatProvider);
    }
}
