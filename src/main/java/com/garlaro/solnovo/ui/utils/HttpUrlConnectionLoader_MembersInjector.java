/*
 * Fills the googlePhotosRepository and googlePhotosHelper fields of an HttpUrlConnectionLoader
 * from Dagger providers. Callers build it with either create overload and then call injectMembers
 * on a loader that already exists. The two static inject methods set one field each, which needs
 * those fields to be visible within the package.
 */
package com.garlaro.solnovo.ui.utils;

import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HttpUrlConnectionLoader_MembersInjector implements MembersInjector<HttpUrlConnectionLoader> {
    private final Provider<GooglePhotosRepository> googlePhotosRepositoryProvider;

    private final Provider<GooglePhotosHelper> googlePhotosHelperProvider;

    public HttpUrlConnectionLoader_MembersInjector(
      Provider<GooglePhotosRepository> googlePhotosRepositoryProvider,
       Provider<GooglePhotosHelper> googlePhotosHelperProvider) {
        this.googlePhotosRepositoryProvider=googlePhotosRepositoryProvider;
        this.googlePhotosHelperProvider=googlePhotosHelperProvider;
    }

    /**
     * Takes Dagger's own Provider type directly.
     */
    public static MembersInjector<HttpUrlConnectionLoader> create(
        Provider<GooglePhotosRepository>  googlePhotosRepositoryProvider,
        Provider<GooglePhotosHelper>  googlePhotosHelperProvider) {
        return new HttpUrlConnectionLoader_MembersInjector(googlePhotosRepositoryProvider, googlePhotosHelperProvider);
  }

    /**
     * Accepts javax.inject providers and adapts them with Providers.asDaggerProvider.
     */
    public static MembersInjector<HttpUrlConnectionLoader> create(
        javax.inject.Provider<GooglePhotosRepository>  googlePhotosRepositoryProvider,
        javax.inject.Provider<GooglePhotosHelper>  googlePhotosHelperProvider) {
        return new HttpUrlConnectionLoader_MembersInjector(Providers.asDaggerProvider(googlePhotosRepositoryProvider), Providers.asDaggerProvider(googlePhotosHelperProvider));
  }

    /**
     * Calls get() on each provider at injection time, repository first, so whether the loader gets
     * a shared or a new object depends on how the providers are scoped.
     */
    @Override
    public void injectMembers(HttpUrlConnectionLoader instance) {
        injectGooglePhotosRepository(instance, googlePhotosRepositoryProvider.get());
        injectGooglePhotosHelper(instance, googlePhotosHelperProvider.get());
    }

    public static void injectGooglePhotosRepository(HttpUrlConnectionLoader instance, GooglePhotosRepository googlePhotosRepository) {
        instance.googlePhotosRepository = googlePhotosRepository;
    }

    public static void injectGooglePhotosHelper(HttpUrlConnectionLoader instance, GooglePhotosHelper googlePhotosHelper) {
        instance.googlePhotosHelper = googlePhotosHelper;
    }
}
