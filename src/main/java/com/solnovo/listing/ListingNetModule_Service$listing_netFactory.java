/*
 * Supplies a ListingService by handing a Retrofit instance from its provider to the module's
 * service$listing_net method. The result passes through Preconditions.checkNotNullFromProvides, so
 * a null from the module fails here instead of at a later use.
 */
package com.solnovo.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ListingNetModule_Service$listing_netFactory implements Factory<ListingService> {
    private final ListingNetModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ListingNetModule_Service$listing_netFactory(ListingNetModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ListingService get() {
        // Retrofit is requested from the provider on every get, and nothing is cached in this
        // factory.
        return service$listing_net(module, retrofitProvider.get());
    }

    public static ListingNetModule_Service$listing_netFactory create(ListingNetModule module, Provider<Retrofit> retrofitProvider) {
        return new ListingNetModule_Service$listing_netFactory(module, retrofitProvider);
    }

    /**
     * Static, so callers that already have a module instance and a Retrofit can get the service
     * without providers.
     */
    public static ListingService service$listing_net(ListingNetModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.service$listing_net(retrofit));
    }
}
