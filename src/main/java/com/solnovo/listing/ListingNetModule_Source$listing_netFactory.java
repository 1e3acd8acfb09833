/*
 * Supplies a ListingSource that the module assembles from API metadata, the ListingService and the
 * category and product listing ports. Each get reads the four providers in that order and hands
 * the values to source$listing_net. That method delegates to the module and rejects a null result
 * through checkNotNullFromProvides. ListingPortModule binds the two ports to the category and
 * product adapters.
 */
package com.solnovo.listing;

import com.solnovo.net.ApiMetadataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingNetModule_Source$listing_netFactory implements Factory<ListingSource> {
    private final ListingNetModule module;
    /**
     * Providers, not values, are stored, so each dependency is resolved again on every get.
     */
    private final Provider<ApiMetadataSource> metadataProvider;
    private final Provider<ListingService> serviceProvider;
    private final Provider<CategoryListingPort> categoriesProvider;
    private final Provider<ProductListingPort> productsProvider;

    public ListingNetModule_Source$listing_netFactory(ListingNetModule module, Provider<ApiMetadataSource> metadataProvider, Provider<ListingService> serviceProvider, Provider<CategoryListingPort> categoriesProvider, Provider<ProductListingPort> productsProvider) {
        this.module = module;
        this.metadataProvider = metadataProvider;
        this.serviceProvider = serviceProvider;
        this.categoriesProvider = categoriesProvider;
        this.productsProvider = productsProvider;
    }

    @Override
    public ListingSource get() {
        return source$listing_net(module, metadataProvider.get(), serviceProvider.get(), categoriesProvider.get(), productsProvider.get());
    }

    public static ListingNetModule_Source$listing_netFactory create(ListingNetModule module, Provider<ApiMetadataSource> metadataProvider, Provider<ListingService> serviceProvider, Provider<CategoryListingPort> categoriesProvider, Provider<ProductListingPort> productsProvider) {
        return new ListingNetModule_Source$listing_netFactory(module, metadataProvider, serviceProvider, categoriesProvider, productsProvider);
    }

    /**
     * Static, so a caller that holds all four values can build a source directly. A null returned
     * by the module throws here instead of being handed to an injection site.
     */
    public static ListingSource source$listing_net(ListingNetModule instance, ApiMetadataSource metadata, ListingService service, CategoryListingPort categories, ProductListingPort products) {
        return Preconditions.checkNotNullFromProvides(instance.source$listing_net(metadata, service, categories, products));
    }
}
