/*
 * Sets the application's three injected fields from providers. injectMembers takes a value from
 * each provider on every call and assigns playground home, listing, then HTTP client. The two
 * create factories differ only in provider type: the second wraps javax.inject providers with
 * Providers.asDaggerProvider before building the same injector.
 */
package com.garlaro.solnovo;

import com.solnovo.home.PlaygroundHomeSource;
import com.solnovo.listing.ListingSource;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class EmpikApplication_MembersInjector implements MembersInjector<EmpikApplication> {
    private final Provider<PlaygroundHomeSource> playgroundHomeSourceProvider;

    private final Provider<ListingSource> listingSourceProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public EmpikApplication_MembersInjector(
            Provider<PlaygroundHomeSource> playgroundHomeSourceProvider,
            Provider<ListingSource> listingSourceProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.playgroundHomeSourceProvider = playgroundHomeSourceProvider;
        this.listingSourceProvider = listingSourceProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Takes dagger.internal providers and passes them straight to the constructor.
     */
    public static MembersInjector<EmpikApplication> create(
            Provider<PlaygroundHomeSource> playgroundHomeSourceProvider,
            Provider<ListingSource> listingSourceProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new EmpikApplication_MembersInjector(
                playgroundHomeSourceProvider, listingSourceProvider, okHttpClientProvider);
    }

    /**
     * Each javax.inject provider is wrapped so the injector holds only dagger.internal providers.
     */
    public static MembersInjector<EmpikApplication> create(
            javax.inject.Provider<PlaygroundHomeSource> playgroundHomeSourceProvider,
            javax.inject.Provider<ListingSource> listingSourceProvider,
            javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
        return new EmpikApplication_MembersInjector(
                Providers.asDaggerProvider(playgroundHomeSourceProvider),
                Providers.asDaggerProvider(listingSourceProvider),
                Providers.asDaggerProvider(okHttpClientProvider));
    }

    @Override
    public void injectMembers(EmpikApplication instance) {
        // get() is called here at injection time, so each injection receives whatever the provider
        // supplies at that moment.
        injectPlaygroundHomeSource(instance, playgroundHomeSourceProvider.get());
        injectListingSource(instance, listingSourceProvider.get());
        injectOkHttpClient(instance, okHttpClientProvider.get());
    }

    /**
     * These static setters write the fields directly, which is why those fields in the application
     * class are not private.
     */
    public static void injectPlaygroundHomeSource(
            EmpikApplication instance, PlaygroundHomeSource playgroundHomeSource) {
        instance.playgroundHomeSource = playgroundHomeSource;
    }

    public static void injectListingSource(
            EmpikApplication instance, ListingSource listingSource) {
        instance.listingSource = listingSource;
    }

    public static void injectOkHttpClient(EmpikApplication instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}
