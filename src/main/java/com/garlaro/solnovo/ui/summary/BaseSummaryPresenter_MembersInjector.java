/*
 * Fills the dependency fields of an already-built BaseSummaryPresenter for Dagger. The injector
 * keeps fifteen providers, one per dependency. injectMembers asks each provider for a value with
 * get() and passes it to a static setter that writes one field on the presenter. The two create
 * factories differ only in the provider type they accept: one takes Dagger's own Provider, and the
 * other takes javax.inject.Provider and wraps each argument with Providers.asDaggerProvider. The
 * static setters can also be called on their own, as injectMembers itself does with
 * BasePaymentPresenter_MembersInjector.
 */
package com.garlaro.solnovo.ui.summary;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.shipping.ShippingInfoRepository;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.SummaryRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.annotation.Nullable;

/**
 * Generic over the view type, so one injector serves BaseSummaryPresenter for any
 * BaseCreateOrderView subtype; the setters carry the same type parameter so they accept any such
 * presenter.
 */
public final class BaseSummaryPresenter_MembersInjector<ViewType extends BaseCreateOrderView> implements MembersInjector<BaseSummaryPresenter<ViewType>> {

    /**
     * Its value goes through BasePaymentPresenter_MembersInjector.injectMUserSettings rather than
     * through a setter of this class.
     */
    private final Provider<UserSettings> mUserSettingsProvider;
    private final Provider<BasketStorage> basketStorageProvider;
    private final Provider<SolnoVoAnalytics> analyticsProvider;
    private final Provider<OrdersRepository> mOrderRepositoryProvider;
    private final Provider<SummaryRepository> mSummaryRepositoryProvider;
    private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;
    /**
     * A second UserSettings provider, separate from mUserSettingsProvider. This class's
     * injectMUserSettings writes its value into instance.mUserSettings, so the two providers may
     * supply different objects.
     */
    private final Provider<UserSettings> summaryUserSettingsProvider;
    private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;
    /**
     * basketStorageProvider feeds the basketStorage field and this provider feeds mBasketStorage.
     * They are separate providers, so the two fields need not hold the same object.
     */
    private final Provider<BasketStorage> mBasketStorageProvider;
    private final Provider<ProductsRepository> mProductsRepositoryProvider;
    private final Provider<UserSession> mUserSessionProvider;
    private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<AddressValidation> addressValidationProvider;
    private final Provider<ShippingInfoRepository> shippingInfoRepositoryProvider;

    /**
     * Stores the providers without calling them, so building the injector builds no dependency;
     * values are fetched only in injectMembers. All fifteen arguments are positional, and two
     * pairs share a type (UserSettings and BasketStorage), so swapping one of those pairs would
     * still compile but wire the wrong value.
     */
    public BaseSummaryPresenter_MembersInjector(Provider<UserSettings> mUserSettingsProvider, Provider<BasketStorage> basketStorageProvider, Provider<SolnoVoAnalytics> analyticsProvider, Provider<OrdersRepository> mOrderRepositoryProvider, Provider<SummaryRepository> mSummaryRepositoryProvider, Provider<AppVersionRepository> mAppVersionRepositoryProvider, Provider<UserSettings> summaryUserSettingsProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<ProductsRepository> mProductsRepositoryProvider, Provider<UserSession> mUserSessionProvider, Provider<LocalFilesRepository> mLocalFilesRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<AddressValidation> addressValidationProvider, Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
        this.mUserSettingsProvider = mUserSettingsProvider;
        this.basketStorageProvider = basketStorageProvider;
        this.analyticsProvider = analyticsProvider;
        this.mOrderRepositoryProvider = mOrderRepositoryProvider;
        this.mSummaryRepositoryProvider = mSummaryRepositoryProvider;
        this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
        this.summaryUserSettingsProvider = summaryUserSettingsProvider;
        this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
        this.mBasketStorageProvider = mBasketStorageProvider;
        this.mProductsRepositoryProvider = mProductsRepositoryProvider;
        this.mUserSessionProvider = mUserSessionProvider;
        this.mLocalFilesRepositoryProvider = mLocalFilesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.addressValidationProvider = addressValidationProvider;
        this.shippingInfoRepositoryProvider = shippingInfoRepositoryProvider;
    }

    /**
     * Factory for callers that already hold Dagger's own Provider type; it passes the providers to
     * the constructor unchanged.
     */
    public static <ViewType extends BaseCreateOrderView> MembersInjector<BaseSummaryPresenter<ViewType>> create(Provider<UserSettings> mUserSettingsProvider, Provider<BasketStorage> basketStorageProvider, Provider<SolnoVoAnalytics> analyticsProvider, Provider<OrdersRepository> mOrderRepositoryProvider, Provider<SummaryRepository> mSummaryRepositoryProvider, Provider<AppVersionRepository> mAppVersionRepositoryProvider, Provider<UserSettings> summaryUserSettingsProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<ProductsRepository> mProductsRepositoryProvider, Provider<UserSession> mUserSessionProvider, Provider<LocalFilesRepository> mLocalFilesRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<AddressValidation> addressValidationProvider, Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
        return new BaseSummaryPresenter_MembersInjector<ViewType>(mUserSettingsProvider, basketStorageProvider, analyticsProvider, mOrderRepositoryProvider, mSummaryRepositoryProvider, mAppVersionRepositoryProvider, summaryUserSettingsProvider, mLocalStorageRepositoryProvider, mBasketStorageProvider, mProductsRepositoryProvider, mUserSessionProvider, mLocalFilesRepositoryProvider, configRepositoryProvider, addressValidationProvider, shippingInfoRepositoryProvider);
    }

    /**
     * Overload for javax.inject.Provider arguments. Each one is adapted with
     * Providers.asDaggerProvider before it reaches the constructor, so the injector only ever
     * holds Dagger Provider fields.
     */
    public static <ViewType extends BaseCreateOrderView> MembersInjector<BaseSummaryPresenter<ViewType>> create(javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<BasketStorage> basketStorageProvider, javax.inject.Provider<SolnoVoAnalytics> analyticsProvider, javax.inject.Provider<OrdersRepository> mOrderRepositoryProvider, javax.inject.Provider<SummaryRepository> mSummaryRepositoryProvider, javax.inject.Provider<AppVersionRepository> mAppVersionRepositoryProvider, javax.inject.Provider<UserSettings> summaryUserSettingsProvider, javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, javax.inject.Provider<BasketStorage> mBasketStorageProvider, javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider, javax.inject.Provider<UserSession> mUserSessionProvider, javax.inject.Provider<LocalFilesRepository> mLocalFilesRepositoryProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider, javax.inject.Provider<AddressValidation> addressValidationProvider, javax.inject.Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
        return new BaseSummaryPresenter_MembersInjector<ViewType>(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(basketStorageProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(mOrderRepositoryProvider), Providers.asDaggerProvider(mSummaryRepositoryProvider), Providers.asDaggerProvider(mAppVersionRepositoryProvider), Providers.asDaggerProvider(summaryUserSettingsProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mLocalFilesRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(addressValidationProvider), Providers.asDaggerProvider(shippingInfoRepositoryProvider));
    }

    /**
     * Fetches one value from each provider and writes it into the presenter, in a fixed order.
     * Each get() call goes back to its provider, so whether the presenter receives a shared object
     * or a new one depends on how that provider is scoped. If a provider throws, the fields set
     * before it stay set and the later fields keep their old values.
     */
    @Override
    public void injectMembers(BaseSummaryPresenter<ViewType> instance) {
        // Uses BasePaymentPresenter_MembersInjector's static setter, which accepts this presenter,
        // for the first user settings value.
        BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
        injectBasketStorage(instance, basketStorageProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectMOrderRepository(instance, mOrderRepositoryProvider.get());
        injectMSummaryRepository(instance, mSummaryRepositoryProvider.get());
        injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
        // Runs after the payment-level settings call above. If both setters write the same field,
        // the value from summaryUserSettingsProvider is the one that remains.
        injectMUserSettings(instance, summaryUserSettingsProvider.get());
        injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
        injectMBasketStorage(instance, mBasketStorageProvider.get());
        injectMProductsRepository(instance, mProductsRepositoryProvider.get());
        injectMUserSession(instance, mUserSessionProvider.get());
        injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectAddressValidation(instance, addressValidationProvider.get());
        injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
    }

    /**
     * Each static setter assigns one field directly. This works because this class shares the
     * presenter's package and the field is not private. No null check is made, so a null argument
     * clears the field.
     */
    public static <ViewType extends BaseCreateOrderView> void injectBasketStorage(BaseSummaryPresenter<ViewType> instance, BasketStorage basketStorage) {
        instance.basketStorage = basketStorage;
    }

    public static <ViewType extends BaseCreateOrderView> void injectAnalytics(BaseSummaryPresenter<ViewType> instance, SolnoVoAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMOrderRepository(BaseSummaryPresenter<ViewType> instance, OrdersRepository mOrderRepository) {
        instance.mOrderRepository = mOrderRepository;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMSummaryRepository(BaseSummaryPresenter<ViewType> instance, SummaryRepository mSummaryRepository) {
        instance.mSummaryRepository = mSummaryRepository;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMAppVersionRepository(BaseSummaryPresenter<ViewType> instance, AppVersionRepository mAppVersionRepository) {
        instance.mAppVersionRepository = mAppVersionRepository;
    }

    /**
     * Writes instance.mUserSettings. injectMembers calls it with the value from
     * summaryUserSettingsProvider, not from mUserSettingsProvider.
     */
    public static <ViewType extends BaseCreateOrderView> void injectMUserSettings(BaseSummaryPresenter<ViewType> instance, UserSettings mUserSettings) {
        instance.mUserSettings = mUserSettings;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMLocalStorageRepository(BaseSummaryPresenter<ViewType> instance, @Nullable LocalStorageRepository mLocalStorageRepository) {
        instance.mLocalStorageRepository = mLocalStorageRepository;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMBasketStorage(BaseSummaryPresenter<ViewType> instance, BasketStorage mBasketStorage) {
        instance.mBasketStorage = mBasketStorage;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMProductsRepository(BaseSummaryPresenter<ViewType> instance, ProductsRepository mProductsRepository) {
        instance.mProductsRepository = mProductsRepository;
    }

    /**
     * Like the other setters, this replaces whatever the field already holds. Calling
     * injectMembers twice on one presenter therefore overwrites every field with fresh provider
     * results.
     */
    public static <ViewType extends BaseCreateOrderView> void injectMUserSession(BaseSummaryPresenter<ViewType> instance, UserSession mUserSession) {
        instance.mUserSession = mUserSession;
    }

    public static <ViewType extends BaseCreateOrderView> void injectMLocalFilesRepository(BaseSummaryPresenter<ViewType> instance, LocalFilesRepository mLocalFilesRepository) {
        instance.mLocalFilesRepository = mLocalFilesRepository;
    }

    public static <ViewType extends BaseCreateOrderView> void injectConfigRepository(BaseSummaryPresenter<ViewType> instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static <ViewType extends BaseCreateOrderView> void injectAddressValidation(BaseSummaryPresenter<ViewType> instance, AddressValidation addressValidation) {
        instance.addressValidation = addressValidation;
    }

    /**
     * The last setter that injectMembers calls, so shippingInfoRepository is the final field set
     * on the presenter.
     */
    public static <ViewType extends BaseCreateOrderView> void injectShippingInfoRepository(BaseSummaryPresenter<ViewType> instance, ShippingInfoRepository shippingInfoRepository) {
        instance.shippingInfoRepository = shippingInfoRepository;
    }
}
