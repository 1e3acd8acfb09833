/*
 * Builds CategoryListingAdapter instances for injection from four stored providers: a product-type
 * repository, a product repository, a currency format provider and an Android Context. Each call
 * to get reads all four providers again and passes the values to newInstance, so whether adapters
 * are shared depends on the providers supplied, not on this class. The two create overloads accept
 * either javax.inject or Dagger providers and end in the same constructor.
 */
package com.solnovo.listing;

import android.content.Context;

import com.solnovo.Repository;
import com.garlaro.solnovo.config.CurrencyFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CategoryListingAdapter_Factory implements Factory<CategoryListingAdapter> {
    /**
     * Fields follow the adapter constructor's parameter order (types, products, currency format,
     * context), and get passes them to newInstance in that order.
     */
    private final Provider<Repository<ProductTypeData>> typesProvider;
    private final Provider<Repository<ProductData>> productsProvider;
    private final Provider<CurrencyFormatProvider> currencyFormatProvider;
    private final Provider<Context> contextProvider;

    public CategoryListingAdapter_Factory(Provider<Repository<ProductTypeData>> typesProvider, Provider<Repository<ProductData>> productsProvider, Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<Context> contextProvider) {
        this.typesProvider = typesProvider;
        this.productsProvider = productsProvider;
        this.currencyFormatProvider = currencyFormatProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CategoryListingAdapter get() {
        // No adapter is cached here, so every get returns a new CategoryListingAdapter built from
        // freshly requested dependencies.
        return newInstance(typesProvider.get(), productsProvider.get(), currencyFormatProvider.get(), contextProvider.get());
    }

    /**
     * Each javax.inject provider is wrapped with Providers.asDaggerProvider so it can be stored in
     * the Dagger-typed fields.
     */
    public static CategoryListingAdapter_Factory create(javax.inject.Provider<Repository<ProductTypeData>> typesProvider, javax.inject.Provider<Repository<ProductData>> productsProvider, javax.inject.Provider<CurrencyFormatProvider> currencyFormatProvider, javax.inject.Provider<Context> contextProvider) {
        return new CategoryListingAdapter_Factory(Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(productsProvider), Providers.asDaggerProvider(currencyFormatProvider), Providers.asDaggerProvider(contextProvider));
    }

    public static CategoryListingAdapter_Factory create(Provider<Repository<ProductTypeData>> typesProvider, Provider<Repository<ProductData>> productsProvider, Provider<CurrencyFormatProvider> currencyFormatProvider, Provider<Context> contextProvider) {
        return new CategoryListingAdapter_Factory(typesProvider, productsProvider, currencyFormatProvider, contextProvider);
    }

    /**
     * Static, so code that already holds the four values can build an adapter without going
     * through providers.
     */
    public static CategoryListingAdapter newInstance(Repository<ProductTypeData> types, Repository<ProductData> products, CurrencyFormatProvider currencyFormatProvider, Context context) {
        return new CategoryListingAdapter(types, products, currencyFormatProvider, context);
    }
}
