/*
 * Supplies the product-type Repository for injection, with the same flow as the product-price
 * factory but through ListingPortModule.productTypeRepository, whose loader calls
 * fetchProductTypes. Each get pulls a coroutine scope and a ProductsRepository from providers and
 * builds a new Repository. Sharing comes only from caching elsewhere in the graph, which @Reusable
 * allows. The create overloads convert javax.inject providers so that both paths share one
 * constructor.
 */
package com.solnovo.listing;

import com.solnovo.Repository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ListingPortModule_ProductTypeRepositoryFactory implements Factory<Repository<ProductTypeData>> {
    private final Provider<CoroutineScope> dataScopeProvider;
    private final Provider<ProductsRepository> repoProvider;

    public ListingPortModule_ProductTypeRepositoryFactory(Provider<CoroutineScope> dataScopeProvider, Provider<ProductsRepository> repoProvider) {
        this.dataScopeProvider = dataScopeProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Repository<ProductTypeData> get() {
        // Nothing is cached in this factory, so a new Repository is created on every call.
        return productTypeRepository(dataScopeProvider.get(), repoProvider.get());
    }

    public static ListingPortModule_ProductTypeRepositoryFactory create(javax.inject.Provider<CoroutineScope> dataScopeProvider, javax.inject.Provider<ProductsRepository> repoProvider) {
        // asDaggerProvider adapts each javax.inject provider to the Dagger provider type stored in
        // the fields.
        return new ListingPortModule_ProductTypeRepositoryFactory(Providers.asDaggerProvider(dataScopeProvider), Providers.asDaggerProvider(repoProvider));
    }

    public static ListingPortModule_ProductTypeRepositoryFactory create(Provider<CoroutineScope> dataScopeProvider, Provider<ProductsRepository> repoProvider) {
        return new ListingPortModule_ProductTypeRepositoryFactory(dataScopeProvider, repoProvider);
    }

    public static Repository<ProductTypeData> productTypeRepository(CoroutineScope dataScope, ProductsRepository repo) {
        // checkNotNullFromProvides turns a null result from the module into an immediate
        // exception.
        return Preconditions.checkNotNullFromProvides(ListingPortModule.productTypeRepository(dataScope, repo));
    }
}
