/*
 * Supplies ClientDataValidation instances to the injection graph, fetching a ValidationUtils,
 * LocationRepository and UserSettings from stored providers on every get call and passing them to
 * the constructor. Callers build the factory with one of two create overloads, depending on
 * whether their providers are javax.inject or dagger types. newInstance holds the constructor call
 * itself, so both paths create objects the same way.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClientDataValidation_Factory implements Factory<ClientDataValidation> {
    private final Provider<ValidationUtils> mValidationUtilsProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<UserSettings> userSettingsProvider;

    public ClientDataValidation_Factory(Provider<ValidationUtils> mValidationUtilsProvider,
                                        Provider<LocationRepository> locationRepositoryProvider,
                                        Provider<UserSettings> userSettingsProvider) {
        this.mValidationUtilsProvider = mValidationUtilsProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public ClientDataValidation get() {
        // A fresh validator is built per call, which matters because the validator keeps per-check
        // flags in its fields; providers are queried in the constructor's parameter order.
        return newInstance(
                mValidationUtilsProvider.get(), locationRepositoryProvider.get(), userSettingsProvider.get());
    }

    public static ClientDataValidation_Factory create(
            javax.inject.Provider<ValidationUtils> mValidationUtilsProvider,
            javax.inject.Provider<LocationRepository> locationRepositoryProvider,
            javax.inject.Provider<UserSettings> userSettingsProvider) {
        // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it, so
        // get can treat all three providers alike.
        return new ClientDataValidation_Factory(
                Providers.asDaggerProvider(mValidationUtilsProvider),
                Providers.asDaggerProvider(locationRepositoryProvider),
                Providers.asDaggerProvider(userSettingsProvider));
    }

    public static ClientDataValidation_Factory create(
            Provider<ValidationUtils> mValidationUtilsProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<UserSettings> userSettingsProvider) {
        return new ClientDataValidation_Factory(mValidationUtilsProvider, locationRepositoryProvider,
                userSettingsProvider);
    }

    /**
     * Static entry point used by get; it keeps construction in one place.
     */
    public static ClientDataValidation newInstance(ValidationUtils validationUtils,
                                                   LocationRepository locationRepository,
                                                   UserSettings userSettings) {
        return new ClientDataValidation(validationUtils, locationRepository, userSettings);
    }
}
