/*
 * Dagger members injector that fills every @Inject field declared in MainActivityPresenter, plus
 * two base-class fields, from eighteen providers it holds since construction. The two create
 * factories differ only in provider type: one takes dagger.internal.Provider directly, and the
 * other wraps each javax.inject.Provider with Providers.asDaggerProvider. injectMembers calls
 * get() on each provider once and hands the value to a static setter. The base-class fields go
 * first, through BaseMainActivityPresenter_MembersInjector, and this class's own fields follow.
 * The public static setters can also set a single field on their own.
 */
package com.garlaro.solnovo.ui;

import com.solnovo.Repository;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.deeplinks.DeepLinkPort;
import com.solnovo.listing.ProductData;
import com.solnovo.listing.ProductQualifier;
import com.solnovo.listing.ProductTypeData;
import com.solnovo.listing.ProductTypeQualifier;
import com.solnovo.listing.performancemonitor.SolnoVoListingPerformanceAnalytics;
import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ExternalProjectRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.annotation.Nullable;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  /**
   * Feeds the base-class setter
   * BaseMainActivityPresenter_MembersInjector.injectMAppVersionRepository; MainActivityPresenter
   * itself declares no such field.
   */
  private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;

  /**
   * Two BasketStorage providers exist: this one is passed to
   * BaseMainActivityPresenter_MembersInjector.injectMBasketStorage, while basketStorageProvider
   * feeds this class's own injectMBasketStorage.
   */
  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;

  private final Provider<GooglePhotosHelper> mGooglePhotosHelperProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Expected to supply the ProductQualifier-tagged binding, matching the qualifier on the target
   * field; productTypeRepoProvider likewise carries the ProductTypeQualifier binding.
   */
  private final Provider<Repository<ProductData>> productRepoProvider;

  private final Provider<Repository<ProductTypeData>> productTypeRepoProvider;

  private final Provider<ExternalProjectRepository> externalProjectRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<DeepLinkPort> deepLinkPortProvider;

  private final Provider<SolnoVoListingPerformanceAnalytics> listingPerformanceAnalyticsProvider;

  private final Provider<GetProducersUseCase> getProducersUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * The parameter order matches both create methods, which pass arguments by position; several
   * parameters share a type, such as the two BasketStorage providers, so swapping them would still
   * compile but would wire the wrong field.
   */
  public MainActivityPresenter_MembersInjector(Provider<AppVersionRepository> mAppVersionRepositoryProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<SolnoVoAnalytics> analyticsProvider, Provider<UserStorage> mUserStorageProvider, Provider<UserSession> mUserSessionProvider, Provider<UserSettings> mUserSettingsProvider, Provider<LocalFilesRepository> mLocalFilesRepositoryProvider, Provider<GooglePhotosHelper> mGooglePhotosHelperProvider, Provider<DiscountRepository> discountRepositoryProvider, Provider<Repository<ProductData>> productRepoProvider, Provider<Repository<ProductTypeData>> productTypeRepoProvider, Provider<ExternalProjectRepository> externalProjectRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<BasketStorage> basketStorageProvider, Provider<DeepLinkPort> deepLinkPortProvider, Provider<SolnoVoListingPerformanceAnalytics> listingPerformanceAnalyticsProvider, Provider<GetProducersUseCase> getProducersUseCaseProvider) {
    this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mLocalFilesRepositoryProvider = mLocalFilesRepositoryProvider;
    this.mGooglePhotosHelperProvider = mGooglePhotosHelperProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.productRepoProvider = productRepoProvider;
    this.productTypeRepoProvider = productTypeRepoProvider;
    this.externalProjectRepositoryProvider = externalProjectRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.deepLinkPortProvider = deepLinkPortProvider;
    this.listingPerformanceAnalyticsProvider = listingPerformanceAnalyticsProvider;
    this.getProducersUseCaseProvider = getProducersUseCaseProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances; it only forwards to
   * the constructor in the same order.
   */
  public static MembersInjector<MainActivityPresenter> create(
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<GooglePhotosHelper> mGooglePhotosHelperProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<Repository<ProductData>> productRepoProvider,
      Provider<Repository<ProductTypeData>> productTypeRepoProvider,
      Provider<ExternalProjectRepository> externalProjectRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> basketStorageProvider, Provider<DeepLinkPort> deepLinkPortProvider,
      Provider<SolnoVoListingPerformanceAnalytics> listingPerformanceAnalyticsProvider,
      Provider<GetProducersUseCase> getProducersUseCaseProvider) {
    return new MainActivityPresenter_MembersInjector(mAppVersionRepositoryProvider, mBasketStorageProvider, analyticsProvider, mUserStorageProvider, mUserSessionProvider, mUserSettingsProvider, mLocalFilesRepositoryProvider, mGooglePhotosHelperProvider, discountRepositoryProvider, productRepoProvider, productTypeRepoProvider, externalProjectRepositoryProvider, configRepositoryProvider, mLocalStorageRepositoryProvider, basketStorageProvider, deepLinkPortProvider, listingPerformanceAnalyticsProvider, getProducersUseCaseProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments: it adapts each one with
   * Providers.asDaggerProvider before construction, keeping the same positional order as the other
   * create.
   */
  public static MembersInjector<MainActivityPresenter> create(
      javax.inject.Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      javax.inject.Provider<GooglePhotosHelper> mGooglePhotosHelperProvider,
      javax.inject.Provider<DiscountRepository> discountRepositoryProvider,
      javax.inject.Provider<Repository<ProductData>> productRepoProvider,
      javax.inject.Provider<Repository<ProductTypeData>> productTypeRepoProvider,
      javax.inject.Provider<ExternalProjectRepository> externalProjectRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<BasketStorage> basketStorageProvider,
      javax.inject.Provider<DeepLinkPort> deepLinkPortProvider,
      javax.inject.Provider<SolnoVoListingPerformanceAnalytics> listingPerformanceAnalyticsProvider,
      javax.inject.Provider<GetProducersUseCase> getProducersUseCaseProvider) {
    return new MainActivityPresenter_MembersInjector(Providers.asDaggerProvider(mAppVersionRepositoryProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mLocalFilesRepositoryProvider), Providers.asDaggerProvider(mGooglePhotosHelperProvider), Providers.asDaggerProvider(discountRepositoryProvider), Providers.asDaggerProvider(productRepoProvider), Providers.asDaggerProvider(productTypeRepoProvider), Providers.asDaggerProvider(externalProjectRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(basketStorageProvider), Providers.asDaggerProvider(deepLinkPortProvider), Providers.asDaggerProvider(listingPerformanceAnalyticsProvider), Providers.asDaggerProvider(getProducersUseCaseProvider));
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // Superclass fields are set first through the base injector, so base-class state is in place
    // before the subclass fields are assigned.
    BaseMainActivityPresenter_MembersInjector.injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
    BaseMainActivityPresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    // Each provider's get() is called once per injectMembers call, so whether presenters share an
    // instance depends on the binding's scope, not on this class.
    injectAnalytics(instance, analyticsProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
    injectMGooglePhotosHelper(instance, mGooglePhotosHelperProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectProductRepo(instance, productRepoProvider.get());
    injectProductTypeRepo(instance, productTypeRepoProvider.get());
    injectExternalProjectRepository(instance, externalProjectRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    // mLocalStorageRepository, mLocalFilesRepository and mBasketStorage are the presenter fields
    // marked @Nullable, and their setters pass a null value through, which is why the presenter
    // checks them before use.
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    // Writes the presenter's own mBasketStorage from basketStorageProvider, separately from the
    // base-class setter called earlier with mBasketStorageProvider.
    injectMBasketStorage(instance, basketStorageProvider.get());
    injectDeepLinkPort(instance, deepLinkPortProvider.get());
    injectListingPerformanceAnalytics(instance, listingPerformanceAnalyticsProvider.get());
    injectGetProducersUseCase(instance, getProducersUseCaseProvider.get());
  }

  /**
   * Each public static setter assigns one field directly with no null check; it can reach the
   * package-private fields because this class is in the presenter's package.
   */
  public static void injectAnalytics(MainActivityPresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMUserStorage(MainActivityPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMUserSession(MainActivityPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMUserSettings(MainActivityPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMLocalFilesRepository(MainActivityPresenter instance,
      @Nullable LocalFilesRepository mLocalFilesRepository) {
    instance.mLocalFilesRepository = mLocalFilesRepository;
  }

  public static void injectMGooglePhotosHelper(MainActivityPresenter instance,
      GooglePhotosHelper mGooglePhotosHelper) {
    instance.mGooglePhotosHelper = mGooglePhotosHelper;
  }

  public static void injectDiscountRepository(MainActivityPresenter instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  @ProductQualifier
  public static void injectProductRepo(MainActivityPresenter instance,
      Repository<ProductData> productRepo) {
    instance.productRepo = productRepo;
  }

  @ProductTypeQualifier
  public static void injectProductTypeRepo(MainActivityPresenter instance,
      Repository<ProductTypeData> productTypeRepo) {
    instance.productTypeRepo = productTypeRepo;
  }

  public static void injectExternalProjectRepository(MainActivityPresenter instance,
      ExternalProjectRepository externalProjectRepository) {
    instance.externalProjectRepository = externalProjectRepository;
  }

  public static void injectConfigRepository(MainActivityPresenter instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Like the other nullable setters, it stores whatever the provider returned, null included.
   */
  public static void injectMLocalStorageRepository(MainActivityPresenter instance,
      @Nullable LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  /**
   * Because the instance is typed as MainActivityPresenter, this sets the mBasketStorage field
   * declared there; the base-class setter writes through its own path.
   */
  public static void injectMBasketStorage(MainActivityPresenter instance,
      @Nullable BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectDeepLinkPort(MainActivityPresenter instance,
      DeepLinkPort deepLinkPort) {
    instance.deepLinkPort = deepLinkPort;
  }

  public static void injectListingPerformanceAnalytics(MainActivityPresenter instance,
      SolnoVoListingPerformanceAnalytics listingPerformanceAnalytics) {
    instance.listingPerformanceAnalytics = listingPerformanceAnalytics;
  }

  /**
   * The last setter injectMembers calls; the presenter's getProducersUseCase() returns this
   * reference as is.
   */
  public static void injectGetProducersUseCase(MainActivityPresenter instance,
      GetProducersUseCase getProducersUseCase) {
    instance.getProducersUseCase = getProducersUseCase;
  }
}
