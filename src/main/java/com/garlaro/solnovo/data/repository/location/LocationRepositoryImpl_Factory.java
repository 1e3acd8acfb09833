/*
 * Dagger factory that creates a LocationRepositoryImpl from three providers, one for each
 * constructor argument, either through get() or through the static newInstance.
 */
package com.garlaro.solnovo.data.repository.location;

import com.garlaro.solnovo.data.EmpikLocationApiService;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
    private final Provider<EmpikLocationApiService> empikLocationApiServiceProvider;

    private final Provider<UserSettings> userSettingsProvider;

    private final Provider<String> apiVersionProvider;

    public LocationRepositoryImpl_Factory(
            Provider<EmpikLocationApiService> empikLocationApiServiceProvider,
            Provider<UserSettings> userSettingsProvider,
            Provider<String> apiVersionProvider) {
        this.empikLocationApiServiceProvider = empikLocationApiServiceProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.apiVersionProvider = apiVersionProvider;
    }

    @Override
    public LocationRepositoryImpl get() {
        // Resolves all three providers on every call, in constructor order, and returns a new
        // instance each time. Any single-instance reuse implied by @Singleton has to come from
        // whatever wraps this factory.
        return newInstance(empikLocationApiServiceProvider.get(), userSettingsProvider.get(), apiVersionProvider.get());
    }

    /**
     * javax.inject overload: each provider is adapted with Providers.asDaggerProvider before it
     * reaches the constructor.
     */
    public static LocationRepositoryImpl_Factory create(
            javax.inject.Provider<EmpikLocationApiService> empikLocationApiServiceProvider,
            javax.inject.Provider<UserSettings> userSettingsProvider,
            javax.inject.Provider<String> apiVersionProvider) {
        return new LocationRepositoryImpl_Factory(Providers.asDaggerProvider(empikLocationApiServiceProvider),
                Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(apiVersionProvider));
    }

    /**
     * dagger.internal overload, passing the providers through unchanged.
     */
    public static LocationRepositoryImpl_Factory create(
            Provider<EmpikLocationApiService> empikLocationApiServiceProvider,
            Provider<UserSettings> userSettingsProvider,
            Provider<String> apiVersionProvider) {
        return new LocationRepositoryImpl_Factory(empikLocationApiServiceProvider, userSettingsProvider, apiVersionProvider);
    }

    /**
     * Plain constructor call used by get().
     */
    public static LocationRepositoryImpl newInstance(EmpikLocationApiService empikLocationApiService,
                                                      UserSettings userSettings, String apiVersion) {
        return new LocationRepositoryImpl(empikLocationApiService, userSettings, apiVersion);
    }
}
