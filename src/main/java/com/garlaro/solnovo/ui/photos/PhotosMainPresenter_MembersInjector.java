/*
 * Supplies the seven injected fields of PhotosMainPresenter from providers. injectMembers asks
 * each provider for one value and assigns it through a matching static setter, in the order the
 * fields are declared. The two create factories accept either the internal Provider or
 * javax.inject.Provider and convert the latter, so both build the same injector. The presenter
 * obtains none of these dependencies itself, so its repositories stay null until injectMembers has
 * run on it.
 */
package com.garlaro.solnovo.ui.photos;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotosMainPresenter_MembersInjector implements MembersInjector<PhotosMainPresenter> {
    /**
     * One provider per injected presenter field, each final and set once by the constructor.
     */
    private final Provider<UserStorage> mUserStorageProvider;
    private final Provider<UserSession> mUserSessionProvider;
    private final Provider<BasketStorage> mBasketStorageProvider;
    private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;
    private final Provider<UserSettings> mUserSettingsProvider;
    private final Provider<ProductsRepository> mProductsRepositoryProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Only stores the providers and never calls them here, so no dependency is obtained until
     * injectMembers runs.
     */
    public PhotosMainPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider, Provider<UserSession> mUserSessionProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<UserSettings> mUserSettingsProvider, Provider<ProductsRepository> mProductsRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
        this.mUserStorageProvider = mUserStorageProvider;
        this.mUserSessionProvider = mUserSessionProvider;
        this.mBasketStorageProvider = mBasketStorageProvider;
        this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
        this.mUserSettingsProvider = mUserSettingsProvider;
        this.mProductsRepositoryProvider = mProductsRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Takes providers that are already of the internal type and passes them through unchanged.
     */
    public static MembersInjector<PhotosMainPresenter> create(Provider<UserStorage> mUserStorageProvider, Provider<UserSession> mUserSessionProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<UserSettings> mUserSettingsProvider, Provider<ProductsRepository> mProductsRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
        return new PhotosMainPresenter_MembersInjector(mUserStorageProvider, mUserSessionProvider, mBasketStorageProvider, mLocalStorageRepositoryProvider, mUserSettingsProvider, mProductsRepositoryProvider, configRepositoryProvider);
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider before building the
     * injector.
     */
    public static MembersInjector<PhotosMainPresenter> create(javax.inject.Provider<UserStorage> mUserStorageProvider, javax.inject.Provider<UserSession> mUserSessionProvider, javax.inject.Provider<BasketStorage> mBasketStorageProvider, javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        return new PhotosMainPresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider));
    }

    @Override
    public void injectMembers(PhotosMainPresenter instance) {
        // Every call asks each provider again, so injecting two presenters calls each provider
        // twice. If a provider throws, the fields assigned before it stay set and the later ones
        // stay null.
        injectMUserStorage(instance, mUserStorageProvider.get());
        injectMUserSession(instance, mUserSessionProvider.get());
        injectMBasketStorage(instance, mBasketStorageProvider.get());
        injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
        injectMUserSettings(instance, mUserSettingsProvider.get());
        injectMProductsRepository(instance, mProductsRepositoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
    }

    /**
     * Each static setter writes a package-visible field directly, so a single field can be set
     * without any provider. No null check is made.
     */
    public static void injectMUserStorage(PhotosMainPresenter instance, UserStorage mUserStorage) {
        instance.mUserStorage = mUserStorage;
    }

    public static void injectMUserSession(PhotosMainPresenter instance, UserSession mUserSession) {
        instance.mUserSession = mUserSession;
    }

    public static void injectMBasketStorage(PhotosMainPresenter instance, BasketStorage mBasketStorage) {
        instance.mBasketStorage = mBasketStorage;
    }

    public static void injectMLocalStorageRepository(PhotosMainPresenter instance, LocalStorageRepository mLocalStorageRepository) {
        instance.mLocalStorageRepository = mLocalStorageRepository;
    }

    public static void injectMUserSettings(PhotosMainPresenter instance, UserSettings mUserSettings) {
        instance.mUserSettings = mUserSettings;
    }

    public static void injectMProductsRepository(PhotosMainPresenter instance, ProductsRepository mProductsRepository) {
        instance.mProductsRepository = mProductsRepository;
    }

    public static void injectConfigRepository(PhotosMainPresenter instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
