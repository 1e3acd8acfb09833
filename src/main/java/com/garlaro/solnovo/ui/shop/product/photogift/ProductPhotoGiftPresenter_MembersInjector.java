/*
 * Fills the dependency fields of ProductPhotoGiftPresenter for Dagger. It holds one provider per
 * injected field. injectMembers calls get on each provider and assigns the result straight to the
 * presenter's package-private fields, which is why those fields are not private and this class
 * shares their package. Two create factories exist: one takes Dagger's own Provider type, and the
 * other takes javax.inject.Provider and wraps each argument. The presenter's request factories
 * read these fields only when they run, so injection must finish before any request is started,
 * not just before onCreate registers them.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.ExternalProjectUseCase;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductPhotoGiftPresenter_MembersInjector implements MembersInjector<ProductPhotoGiftPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider;

  private final Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider;

  private final Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider;

  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers
   * runs. All twelve parameter types differ, so passing arguments in the wrong order fails to
   * compile rather than wiring the wrong field.
   */
  public ProductPhotoGiftPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mShippingMethodUseCaseProvider = mShippingMethodUseCaseProvider;
    this.mExternalProjectUseCaseProvider = mExternalProjectUseCaseProvider;
    this.mAnonymousSessionTokenRepositoryProvider = mAnonymousSessionTokenRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Factory for callers that already hold Dagger Provider instances. It passes them straight
   * through to the constructor.
   */
  public static MembersInjector<ProductPhotoGiftPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ProductPhotoGiftPresenter_MembersInjector(mUserStorageProvider, mBasketStorageProvider, mSettingsStorageProvider, mProductsRepositoryProvider, mUserSettingsProvider, mUserSessionProvider, mLocalStorageRepositoryProvider, mShippingMethodUseCaseProvider, mExternalProjectUseCaseProvider, mAnonymousSessionTokenRepositoryProvider, analyticsProvider, configRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Java picks it by parameter type, so both
   * factories can share the name.
   */
  public static MembersInjector<ProductPhotoGiftPresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      javax.inject.Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider,
      javax.inject.Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
    // Each standard provider is wrapped with Providers.asDaggerProvider so the constructor can
    // accept a single provider type for all arguments.
    return new ProductPhotoGiftPresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(mShippingMethodUseCaseProvider), Providers.asDaggerProvider(mExternalProjectUseCaseProvider), Providers.asDaggerProvider(mAnonymousSessionTokenRepositoryProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(configRepositoryProvider));
  }

  /**
   * Calls get once per provider on every call, so injecting twice may give the presenter new
   * instances, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(ProductPhotoGiftPresenter instance) {
    // Fields are assigned in declaration order. No assignment reads another field, so the order
    // has no effect on the result.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMShippingMethodUseCase(instance, mShippingMethodUseCaseProvider.get());
    injectMExternalProjectUseCase(instance, mExternalProjectUseCaseProvider.get());
    injectMAnonymousSessionTokenRepository(instance, mAnonymousSessionTokenRepositoryProvider.get());
    // Analytics and config come last. logProductView and getConfigRepository return whatever these
    // assignments store.
    injectAnalytics(instance, analyticsProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly, so callers can set a single dependency without
   * building an injector.
   */
  public static void injectMUserStorage(ProductPhotoGiftPresenter instance,
      UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMBasketStorage(ProductPhotoGiftPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMSettingsStorage(ProductPhotoGiftPresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMProductsRepository(ProductPhotoGiftPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMUserSettings(ProductPhotoGiftPresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMUserSession(ProductPhotoGiftPresenter instance,
      UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMLocalStorageRepository(ProductPhotoGiftPresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMShippingMethodUseCase(ProductPhotoGiftPresenter instance,
      ShippingMethodUseCase mShippingMethodUseCase) {
    instance.mShippingMethodUseCase = mShippingMethodUseCase;
  }

  public static void injectMExternalProjectUseCase(ProductPhotoGiftPresenter instance,
      ExternalProjectUseCase mExternalProjectUseCase) {
    instance.mExternalProjectUseCase = mExternalProjectUseCase;
  }

  /**
   * Supplies the repository used by the anonymous token request, which runs only when the session
   * has no current token.
   */
  public static void injectMAnonymousSessionTokenRepository(ProductPhotoGiftPresenter instance,
      AnonymousSessionTokenRepository mAnonymousSessionTokenRepository) {
    instance.mAnonymousSessionTokenRepository = mAnonymousSessionTokenRepository;
  }

  public static void injectAnalytics(ProductPhotoGiftPresenter instance,
      SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConfigRepository(ProductPhotoGiftPresenter instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
