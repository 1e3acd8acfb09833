/*
 * Wires the listing layer's data: two repositories over ProductsRepository, plus bindings that
 * expose the two adapters as their port interfaces. Both repositories run their loaders on the
 * scope named "data" and are @Reusable, so instances may be shared but are not guaranteed to be
 * unique.
 */
package com.solnovo.listing;

import com.solnovo.DataModule;
import com.solnovo.Repository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;

import dagger.Binds;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

@dagger.Module(includes = DataModule.class)
public abstract class ListingPortModule {

    @ProductTypeQualifier
    @Provides
    @Reusable
    static Repository<ProductTypeData> productTypeRepository(
        @Named("data") CoroutineScope dataScope,
        ProductsRepository repo
    ) {
        // The loader blocks until fetchProductTypes emits; single() fails if that stream is empty
        // or emits more than one value.
        return new Repository<>(
            dataScope,
            () -> new ProductTypeData(repo.fetchProductTypes().toBlocking().single())
        );
    }

    @ProductQualifier
    @Provides
    @Reusable
    static Repository<ProductData> productRepository(
        @Named("data") CoroutineScope dataScope,
        ProductsRepository repo
    ) {
        return new Repository<>(
            dataScope,
            () -> new ProductData(repo.getProductPrices().toBlocking().single())
        );
    }

    @Binds
    abstract CategoryListingPort categories(CategoryListingAdapter categories);

    @Binds
    abstract ProductListingPort products(ProductListingAdapter products);
}
