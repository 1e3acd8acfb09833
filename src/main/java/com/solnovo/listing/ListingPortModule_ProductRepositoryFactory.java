/*
 * Supplies the product-price Repository for injection by pulling a coroutine scope and a
 * ProductsRepository from providers and passing both to ListingPortModule.productRepository. Every
 * get calls that static method again, so each call builds a new Repository unless the graph caches
 * it, which the module's @Reusable marking permits. The create overloads accept either
 * javax.inject or Dagger providers.
 */
package com.solnovo.listing;

import com.solnovo.Repository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ListingPortModule_ProductRepositoryFactory implements Factory<Repository<ProductData>> {
    private final Provider<CoroutineScope> dataScopeProvider;
    private final Provider<ProductsRepository> repoProvider;

    public ListingPortModule_ProductRepositoryFactory(Provider<CoroutineScope> dataScopeProvider, Provider<ProductsRepository> repoProvider) {
        this.dataScopeProvider = dataScopeProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Repository<ProductData> get() {
        // The scope and the repository are read on every call, in that order, matching the module
        // method's parameters.
        return productRepository(dataScopeProvider.get(), repoProvider.get());
    }

    /**
     * Wraps javax.inject providers with asDaggerProvider so both overloads reach the same
     * constructor.
     */
    public static ListingPortModule_ProductRepositoryFactory create(javax.inject.Provider<CoroutineScope> dataScopeProvider, javax.inject.Provider<ProductsRepository> repoProvider) {
        return new ListingPortModule_ProductRepositoryFactory(Providers.asDaggerProvider(dataScopeProvider), Providers.asDaggerProvider(repoProvider));
    }

    public static ListingPortModule_ProductRepositoryFactory create(Provider<CoroutineScope> dataScopeProvider, Provider<ProductsRepository> repoProvider) {
        return new ListingPortModule_ProductRepositoryFactory(dataScopeProvider, repoProvider);
    }

    /**
     * A null from the module method throws here, so the adapters never receive a missing product
     * repository.
     */
    public static Repository<ProductData> productRepository(CoroutineScope dataScope, ProductsRepository repo) {
        return Preconditions.checkNotNullFromProvides(ListingPortModule.productRepository(dataScope, repo));
    }
}
