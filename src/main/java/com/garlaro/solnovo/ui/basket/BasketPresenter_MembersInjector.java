/*
 * Sets twelve dependency fields of a BasketPresenter from stored providers. Either create overload
 * builds the injector, and the second one first adapts javax.inject providers with
 * Providers.asDaggerProvider, so both paths store the same dagger Provider type. injectMembers
 * then asks every provider for a value with get() and writes it through the matching static inject
 * method, one field at a time in a fixed order. The static inject methods also work alone, so a
 * caller can set a single field without the others. They write the presenter's fields directly, so
 * those fields must stay visible within this package.
 */
package com.garlaro.solnovo.ui.basket;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.BasketUseCase;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The only state is the final providers, so one injector can fill any number of presenters. Each
 * injectMembers call gets the values anew, and each provider decides whether a value is shared or
 * a new object.
 */
public final class BasketPresenter_MembersInjector implements MembersInjector<BasketPresenter> {
  /**
   * Each provider field feeds exactly one presenter field of the same type; this one feeds
   * analytics.
   */
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<BasketUseCase> mBasketUseCaseProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider;

  private final Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * Feeds the config field, which injectMembers also sets last.
   */
  private final Provider<ConfigRepository> configProvider;

  /**
   * Stores the providers as given, in the same order as create's parameters. Nothing is called on
   * them here, so a provider that fails only shows it when injectMembers runs.
   */
  public BasketPresenter_MembersInjector(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<BasketUseCase> mBasketUseCaseProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mBasketUseCaseProvider = mBasketUseCaseProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mShippingMethodUseCaseProvider = mShippingMethodUseCaseProvider;
    this.mGooglePhotosRepositoryProvider = mGooglePhotosRepositoryProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Factory for callers that already hold dagger Provider instances; it passes them straight to
   * the constructor.
   */
  public static MembersInjector<BasketPresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<BasketUseCase> mBasketUseCaseProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configProvider) {
    return new BasketPresenter_MembersInjector(
        analyticsProvider,
        mBasketUseCaseProvider,
        mBasketStorageProvider,
        mUserSessionProvider,
        mAppVersionRepositoryProvider,
        mUserSettingsProvider,
        mProductsRepositoryProvider,
        mShippingMethodUseCaseProvider,
        mGooglePhotosRepositoryProvider,
        mUserStorageProvider,
        logRepositoryProvider,
        configProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * before construction, so injectMembers treats all twelve the same way. The argument order
   * mirrors the other create.
   */
  public static MembersInjector<BasketPresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<BasketUseCase> mBasketUseCaseProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      javax.inject.Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configProvider) {
    return new BasketPresenter_MembersInjector(
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(mBasketUseCaseProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(mAppVersionRepositoryProvider),
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider),
        Providers.asDaggerProvider(mShippingMethodUseCaseProvider),
        Providers.asDaggerProvider(mGooglePhotosRepositoryProvider),
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(logRepositoryProvider),
        Providers.asDaggerProvider(configProvider));
  }

  /**
   * Fills the fields of a presenter that already exists; it does not create one. If a provider's
   * get() throws, the fields set before it stay assigned and the later ones keep their old values.
   */
  @Override
  public void injectMembers(BasketPresenter instance) {
    // Order follows the provider fields, with analytics first and config last. No step reads a
    // field written earlier, so the order only decides which fields are already set when a get()
    // fails.
    injectAnalytics(instance, analyticsProvider.get());
    injectMBasketUseCase(instance, mBasketUseCaseProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMShippingMethodUseCase(instance, mShippingMethodUseCaseProvider.get());
    injectMGooglePhotosRepository(instance, mGooglePhotosRepositoryProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectLogRepository(instance, logRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the presenter field null.
   */
  public static void injectAnalytics(BasketPresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The remaining inject methods follow the same pattern: one argument, one field write, no other
   * effect.
   */
  public static void injectMBasketUseCase(
      BasketPresenter instance, BasketUseCase mBasketUseCase) {
    instance.mBasketUseCase = mBasketUseCase;
  }

  public static void injectMBasketStorage(
      BasketPresenter instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMUserSession(BasketPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMAppVersionRepository(
      BasketPresenter instance, AppVersionRepository mAppVersionRepository) {
    instance.mAppVersionRepository = mAppVersionRepository;
  }

  public static void injectMUserSettings(BasketPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMProductsRepository(
      BasketPresenter instance, ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMShippingMethodUseCase(
      BasketPresenter instance, ShippingMethodUseCase mShippingMethodUseCase) {
    instance.mShippingMethodUseCase = mShippingMethodUseCase;
  }

  public static void injectMGooglePhotosRepository(
      BasketPresenter instance, GooglePhotosRepository mGooglePhotosRepository) {
    instance.mGooglePhotosRepository = mGooglePhotosRepository;
  }

  public static void injectMUserStorage(BasketPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectLogRepository(BasketPresenter instance, LogRepository logRepository) {
    instance.logRepository = logRepository;
  }

  /**
   * Writes config, the last field injectMembers sets.
   */
  public static void injectConfig(BasketPresenter instance, ConfigRepository config) {
    instance.config = config;
  }
}
