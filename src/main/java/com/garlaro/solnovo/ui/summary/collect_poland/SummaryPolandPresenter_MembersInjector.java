/*
 * Fills an already built SummaryPolandPresenter with its dependencies for Dagger. The constructor
 * and the static create factory only store fifteen providers, and nothing is resolved until
 * injectMembers runs. injectMembers then calls get() once on each provider. It passes each result
 * to a static setter on the injector of the base class that declares the field, so every injected
 * field lives in BasePaymentPresenter or BaseSummaryPresenter. Two pairs of providers share a
 * type, UserSettings and BasketStorage, because two fields of each type exist and each is set on
 * its own.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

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

import javax.inject.Provider;

public final class SummaryPolandPresenter_MembersInjector implements MembersInjector<SummaryPolandPresenter> {
  /**
   * Feeds the user settings field of the payment base class. mUserSettingsProvider2 has the same
   * type but feeds the summary base class's field, so the two must not be swapped.
   */
  private final Provider<UserSettings> mUserSettingsProvider;

  /**
   * Feeds the summary base class's basketStorage field, while mBasketStorageProvider feeds its
   * separate mBasketStorage field of the same type.
   */
  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<OrdersRepository> mOrderRepositoryProvider;

  private final Provider<SummaryRepository> mSummaryRepositoryProvider;

  private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider2;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AddressValidation> addressValidationProvider;

  private final Provider<ShippingInfoRepository> shippingInfoRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so every dependency is resolved at injection
   * time rather than here.
   */
  public SummaryPolandPresenter_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<OrdersRepository> mOrderRepositoryProvider,
      Provider<SummaryRepository> mSummaryRepositoryProvider,
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider2,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddressValidation> addressValidationProvider,
      Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.mOrderRepositoryProvider = mOrderRepositoryProvider;
    this.mSummaryRepositoryProvider = mSummaryRepositoryProvider;
    this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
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
   * Arguments are positional and go straight to the constructor in the same order. Because two
   * pairs share a type, swapping mUserSettingsProvider with mUserSettingsProvider2, or
   * basketStorageProvider with mBasketStorageProvider, still compiles but puts each value into the
   * other field.
   */
  public static MembersInjector<SummaryPolandPresenter> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<OrdersRepository> mOrderRepositoryProvider,
      Provider<SummaryRepository> mSummaryRepositoryProvider,
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider2,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddressValidation> addressValidationProvider,
      Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
    return new SummaryPolandPresenter_MembersInjector(mUserSettingsProvider, basketStorageProvider, analyticsProvider, mOrderRepositoryProvider, mSummaryRepositoryProvider, mAppVersionRepositoryProvider, mUserSettingsProvider2, mLocalStorageRepositoryProvider, mBasketStorageProvider, mProductsRepositoryProvider, mUserSessionProvider, mLocalFilesRepositoryProvider, configRepositoryProvider, addressValidationProvider, shippingInfoRepositoryProvider);
  }

  /**
   * Each call fetches a value from every provider again, so injecting the same presenter twice
   * replaces all fifteen fields with whatever the providers return then. If one get() call throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(SummaryPolandPresenter instance) {
    // Fields of the outermost base class are set first, then the summary base class; this class
    // declares no injected field of its own.
    BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    // From here on every setter targets a field declared in BaseSummaryPresenter, including its
    // own user settings field.
    BaseSummaryPresenter_MembersInjector.injectBasketStorage(instance, basketStorageProvider.get());
    BaseSummaryPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMOrderRepository(instance, mOrderRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMSummaryRepository(instance, mSummaryRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
    // This is the second UserSettings provider; whether it yields the same instance as the first
    // depends on the bindings behind the two providers.
    BaseSummaryPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider2.get());
    BaseSummaryPresenter_MembersInjector.injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseSummaryPresenter_MembersInjector.injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseSummaryPresenter_MembersInjector.injectAddressValidation(instance, addressValidationProvider.get());
    BaseSummaryPresenter_MembersInjector.injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
  }
}
