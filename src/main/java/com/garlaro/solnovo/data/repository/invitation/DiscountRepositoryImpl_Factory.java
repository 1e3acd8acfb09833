/*
 * Builds DiscountRepositoryImpl instances for Dagger by holding one provider per constructor
 * dependency and calling each provider in get(). The two create methods differ only in provider
 * type: one adapts javax.inject providers with Providers.asDaggerProvider, and the other takes
 * Dagger providers as they are. newInstance is the one place that calls the constructor, so get()
 * and direct callers share the same argument order.
 */
package com.garlaro.solnovo.data.repository.invitation;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DiscountRepositoryImpl_Factory implements Factory<DiscountRepositoryImpl> {
    /**
     * The six provider fields mirror the constructor's six parameters. The two String providers
     * are told apart only by position, with apiVersion before operatingSystemName.
     */
    private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<String> apiVersionProvider;

    private final Provider<String> operatingSystemNameProvider;

    private final Provider<UserSettings> userSettingsProvider;

    private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

    /**
     * The providers are stored without being called, so no dependency is created until get() runs.
     */
    public DiscountRepositoryImpl_Factory(
            Provider<EmpikMainAPIService> empikAPIServiceProvider,
            Provider<UserSession> userSessionProvider,
            Provider<String> apiVersionProvider,
            Provider<String> operatingSystemNameProvider,
            Provider<UserSettings> userSettingsProvider,
            Provider<LocalStorageRepository> localStorageRepositoryProvider) {
        this.empikAPIServiceProvider = empikAPIServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.apiVersionProvider = apiVersionProvider;
        this.operatingSystemNameProvider = operatingSystemNameProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    }

    @Override
    public DiscountRepositoryImpl get() {
        // Each call asks every provider again, so whether dependencies are shared across
        // repositories depends on how the providers are scoped. The argument order must match
        // newInstance, where apiVersion and operatingSystemName are both Strings and swapping them
        // would still compile.
        return newInstance(
                empikAPIServiceProvider.get(),
                userSessionProvider.get(),
                apiVersionProvider.get(),
                operatingSystemNameProvider.get(),
                userSettingsProvider.get(),
                localStorageRepositoryProvider.get());
    }

    public static DiscountRepositoryImpl_Factory create(
            javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
            javax.inject.Provider<UserSession> userSessionProvider,
            javax.inject.Provider<String> apiVersionProvider,
            javax.inject.Provider<String> operatingSystemNameProvider,
            javax.inject.Provider<UserSettings> userSettingsProvider,
            javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider) {
        // Wraps each javax.inject provider so the fields can hold Dagger's Provider type.
        return new DiscountRepositoryImpl_Factory(Providers.asDaggerProvider(empikAPIServiceProvider),
                Providers.asDaggerProvider(userSessionProvider),
                Providers.asDaggerProvider(apiVersionProvider),
                Providers.asDaggerProvider(operatingSystemNameProvider),
                Providers.asDaggerProvider(userSettingsProvider),
                Providers.asDaggerProvider(localStorageRepositoryProvider));
    }

    public static DiscountRepositoryImpl_Factory create(
            Provider<EmpikMainAPIService> empikAPIServiceProvider,
            Provider<UserSession> userSessionProvider,
            Provider<String> apiVersionProvider,
            Provider<String> operatingSystemNameProvider,
            Provider<UserSettings> userSettingsProvider,
            Provider<LocalStorageRepository> localStorageRepositoryProvider) {
        return new DiscountRepositoryImpl_Factory(empikAPIServiceProvider,
                userSessionProvider,
                apiVersionProvider,
                operatingSystemNameProvider,
                userSettingsProvider,
                localStorageRepositoryProvider);
    }

    /**
     * Static, so callers can build the repository from ready values without a factory instance.
     */
    public static DiscountRepositoryImpl newInstance(EmpikMainAPIService empikAPIService,
            UserSession userSession,
            String apiVersion,
            String operatingSystemName,
            UserSettings userSettings,
            LocalStorageRepository localStorageRepository) {
        return new DiscountRepositoryImpl(empikAPIService,
                userSession,
                apiVersion,
                operatingSystemName,
                userSettings,
                localStorageRepository);
    }
}
