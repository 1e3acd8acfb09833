/*
 * Fills every injected field of SummaryHomePresenter, including those declared in
 * BasePaymentPresenter and BaseSummaryPresenter, from one provider per field. A create overload
 * builds the injector either from Dagger providers or from javax.inject providers, which it wraps
 * with Providers.asDaggerProvider. injectMembers pulls a value from each provider and writes it
 * through the owning class's static inject method, superclass fields first and this class's
 * mUserSettings last. The injector holds only final providers, so one instance can inject many
 * presenters.
 */
package com.garlaro.solnovo.ui.summary.collect_home;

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
import com.garlaro.solnovo.ui.summary.BaseSummaryPresenter_MembersInjector;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryHomePresenter_MembersInjector implements MembersInjector<SummaryHomePresenter> {
  /**
   * The three UserSettings providers feed three separate fields: this one feeds
   * BasePaymentPresenter's mUserSettings, baseSummaryUserSettingsProvider feeds
   * BaseSummaryPresenter's, and userSettingsProvider feeds this class's own; whether they return
   * one instance depends on the bindings.
   */
  private final Provider<UserSettings> basePaymentUserSettingsProvider;

  /**
   * basketStorageProvider and mBasketStorageProvider fill two different BaseSummaryPresenter
   * fields of the same type.
   */
  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<OrdersRepository> mOrderRepositoryProvider;

  private final Provider<SummaryRepository> mSummaryRepositoryProvider;

  private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;

  private final Provider<UserSettings> baseSummaryUserSettingsProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AddressValidation> addressValidationProvider;

  private final Provider<ShippingInfoRepository> shippingInfoRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Arguments are positional and several share a type, so swapping two UserSettings or two
   * BasketStorage providers still compiles but fills the wrong fields; the order must match both
   * create overloads and injectMembers.
   */
  public SummaryHomePresenter_MembersInjector(
      Provider<UserSettings> basePaymentUserSettingsProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<OrdersRepository> mOrderRepositoryProvider,
      Provider<SummaryRepository> mSummaryRepositoryProvider,
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<UserSettings> baseSummaryUserSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddressValidation> addressValidationProvider,
      Provider<ShippingInfoRepository> shippingInfoRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Providers are only kept here, not called, so nothing is built until injectMembers runs.
    this.basePaymentUserSettingsProvider = basePaymentUserSettingsProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.mOrderRepositoryProvider = mOrderRepositoryProvider;
    this.mSummaryRepositoryProvider = mSummaryRepositoryProvider;
    this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
    this.baseSummaryUserSettingsProvider = baseSummaryUserSettingsProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mLocalFilesRepositoryProvider = mLocalFilesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.addressValidationProvider = addressValidationProvider;
    this.shippingInfoRepositoryProvider = shippingInfoRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Takes the same argument order as the constructor and only forwards the arguments.
   */
  public static MembersInjector<SummaryHomePresenter> create(
      Provider<UserSettings> basePaymentUserSettingsProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<OrdersRepository> mOrderRepositoryProvider,
      Provider<SummaryRepository> mSummaryRepositoryProvider,
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<UserSettings> baseSummaryUserSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddressValidation> addressValidationProvider,
      Provider<ShippingInfoRepository> shippingInfoRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SummaryHomePresenter_MembersInjector(basePaymentUserSettingsProvider, basketStorageProvider, analyticsProvider, mOrderRepositoryProvider, mSummaryRepositoryProvider, mAppVersionRepositoryProvider, baseSummaryUserSettingsProvider, mLocalStorageRepositoryProvider, mBasketStorageProvider, mProductsRepositoryProvider, mUserSessionProvider, mLocalFilesRepositoryProvider, configRepositoryProvider, addressValidationProvider, shippingInfoRepositoryProvider, userSettingsProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped into a Dagger provider in the same order,
   * so both create paths build injectors that behave the same.
   */
  public static MembersInjector<SummaryHomePresenter> create(
      javax.inject.Provider<UserSettings> basePaymentUserSettingsProvider,
      javax.inject.Provider<BasketStorage> basketStorageProvider,
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<OrdersRepository> mOrderRepositoryProvider,
      javax.inject.Provider<SummaryRepository> mSummaryRepositoryProvider,
      javax.inject.Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      javax.inject.Provider<UserSettings> baseSummaryUserSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<AddressValidation> addressValidationProvider,
      javax.inject.Provider<ShippingInfoRepository> shippingInfoRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new SummaryHomePresenter_MembersInjector(
        Providers.asDaggerProvider(basePaymentUserSettingsProvider),
        Providers.asDaggerProvider(basketStorageProvider),
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(mOrderRepositoryProvider),
        Providers.asDaggerProvider(mSummaryRepositoryProvider),
        Providers.asDaggerProvider(mAppVersionRepositoryProvider),
        Providers.asDaggerProvider(baseSummaryUserSettingsProvider),
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(mLocalFilesRepositoryProvider),
        Providers.asDaggerProvider(configRepositoryProvider),
        Providers.asDaggerProvider(addressValidationProvider),
        Providers.asDaggerProvider(shippingInfoRepositoryProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  @Override
  public void injectMembers(SummaryHomePresenter instance) {

    // BasePaymentPresenter's mUserSettings comes from its own provider, separate from the
    // BaseSummaryPresenter field of the same name set below.
    BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, basePaymentUserSettingsProvider.get());
    BaseSummaryPresenter_MembersInjector.injectBasketStorage(instance, basketStorageProvider.get());
    BaseSummaryPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMOrderRepository(instance, mOrderRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMSummaryRepository(instance, mSummaryRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
    // Second UserSettings value, for BaseSummaryPresenter's own field; if the bindings differ, the
    // three UserSettings fields can hold different objects.
    BaseSummaryPresenter_MembersInjector.injectMUserSettings(instance, baseSummaryUserSettingsProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectAddressValidation(instance, addressValidationProvider.get());
    BaseSummaryPresenter_MembersInjector.injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
    // The subclass's own mUserSettings is written last, after all base fields.
    injectMUserSettings(instance, userSettingsProvider.get());
  }

  /**
   * Writes the field directly, which works because mUserSettings is package-private and this class
   * shares its package; it can be called on its own to set only this field.
   */
  public static void injectMUserSettings(SummaryHomePresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
