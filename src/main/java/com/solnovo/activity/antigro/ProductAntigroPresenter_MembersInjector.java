/*
 * Fills the injected fields of a ProductAntigroPresenter from ten providers held by the injector.
 * Both create overloads end in the same constructor, and the javax.inject variant first wraps each
 * provider with Providers.asDaggerProvider. injectMembers calls each provider in field order and
 * passes the result to a static inject method, which assigns the package-private field directly.
 * That direct access works because this class is in the presenter's package. The static methods
 * can also be called on their own to set a single field.
 */
package com.solnovo.activity.antigro;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.product.ProductSource;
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

import javax.inject.Named;

public final class ProductAntigroPresenter_MembersInjector
    implements MembersInjector<ProductAntigroPresenter> {
  /**
   * There is one provider for each injected field of the presenter; each is kept for the
   * injector's lifetime and read on every injectMembers call.
   */
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductSource> productSourceProvider;

  private final Provider<ConfigRepository> configProvider;

  /**
   * Stores the providers unchanged and calls none of them, so nothing is created until
   * injectMembers runs.
   */
  public ProductAntigroPresenter_MembersInjector(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<String> apiVersionProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductSource> productSourceProvider,
      Provider<ConfigRepository> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.productSourceProvider = productSourceProvider;
    this.configProvider = configProvider;
  }

  /**
   * Overload for providers that are already of dagger's internal type; each call returns a new
   * injector.
   */
  public static MembersInjector<ProductAntigroPresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<String> apiVersionProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductSource> productSourceProvider,
      Provider<ConfigRepository> configProvider) {
    return new ProductAntigroPresenter_MembersInjector(analyticsProvider, apiVersionProvider, mUserStorageProvider, mUserSessionProvider, mBasketStorageProvider, mProductsRepositoryProvider, mUserSettingsProvider, mLocalStorageRepositoryProvider, productSourceProvider, configProvider);
  }

  /**
   * Takes javax.inject providers and adapts each one with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static MembersInjector<ProductAntigroPresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ProductSource> productSourceProvider,
      javax.inject.Provider<ConfigRepository> configProvider) {
    return new ProductAntigroPresenter_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(productSourceProvider), Providers.asDaggerProvider(configProvider));
  }

  /**
   * Each provider's get() runs once per call, in field order. Whether two presenters end up
   * sharing an instance depends on each provider's scope.
   */
  @Override
  public void injectMembers(ProductAntigroPresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // Unlike the other fields, apiVersion receives the provider itself rather than its value, to
    // match the field's Provider<String> type. The string is resolved later, each time the
    // presenter calls get().
    injectApiVersion(instance, apiVersionProvider);
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectProductSource(instance, productSourceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * A static setter that writes straight to the field with no null check, so a null argument
   * leaves the field null.
   */
  public static void injectAnalytics(ProductAntigroPresenter instance,
      SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The Named qualifier matches the one on the field, which ties this setter to the "apiVersion"
   * binding.
   */
  @Named(value = "apiVersion")
  public static void injectApiVersion(ProductAntigroPresenter instance,
      javax.inject.Provider<String> apiVersion) {
    instance.apiVersion = apiVersion;
  }

  public static void injectMUserStorage(ProductAntigroPresenter instance,
      UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMUserSession(ProductAntigroPresenter instance,
      UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMBasketStorage(ProductAntigroPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMProductsRepository(ProductAntigroPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMUserSettings(ProductAntigroPresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMLocalStorageRepository(ProductAntigroPresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectProductSource(ProductAntigroPresenter instance,
      ProductSource productSource) {
    instance.productSource = productSource;
  }

  public static void injectConfig(ProductAntigroPresenter instance, ConfigRepository config) {
    instance.config = config;
  }
}
