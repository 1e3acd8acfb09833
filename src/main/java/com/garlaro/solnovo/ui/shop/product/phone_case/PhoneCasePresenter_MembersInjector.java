/*
 * Fills the injected fields of a PhoneCasePresenter from eleven providers, one per dependency. The
 * providers are passed once, through the constructor or either create factory. injectMembers then
 * calls get on each provider and hands the value to a static setter, which assigns the presenter
 * field directly. The static setters can also be called on their own to set a single dependency.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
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

/**
 * Writes the presenter's package-private fields directly, so this class must stay in the
 * presenter's package and those fields must not become private.
 */
public final class PhoneCasePresenter_MembersInjector implements MembersInjector<PhoneCasePresenter> {
  /**
   * Each provider is held for the injector's lifetime, and get is called on it every time
   * injectMembers runs.
   */
  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider;

  private final Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider;

  private final Provider<SolnoVoAnalytics> analyticsProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public PhoneCasePresenter_MembersInjector(
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      Provider<SolnoVoAnalytics> analyticsProvider) {
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mShippingMethodUseCaseProvider = mShippingMethodUseCaseProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mExternalProjectUseCaseProvider = mExternalProjectUseCaseProvider;
    this.mAnonymousSessionTokenRepositoryProvider = mAnonymousSessionTokenRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor. The parameter order follows this class, not the order in which the
   * presenter declares its fields.
   */
  public static MembersInjector<PhoneCasePresenter> create(
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      Provider<SolnoVoAnalytics> analyticsProvider) {
    return new PhoneCasePresenter_MembersInjector(mProductsRepositoryProvider, mUserSettingsProvider, mBasketStorageProvider, mShippingMethodUseCaseProvider, mUserStorageProvider, mLocalStorageRepositoryProvider, mUserSessionProvider, mSettingsStorageProvider, mExternalProjectUseCaseProvider, mAnonymousSessionTokenRepositoryProvider, analyticsProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the rest of
   * the class deals with only one provider type.
   */
  public static MembersInjector<PhoneCasePresenter> create(
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<ExternalProjectUseCase> mExternalProjectUseCaseProvider,
      javax.inject.Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider) {
    return new PhoneCasePresenter_MembersInjector(
        Providers.asDaggerProvider(mProductsRepositoryProvider),
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mShippingMethodUseCaseProvider),
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(mSettingsStorageProvider),
        Providers.asDaggerProvider(mExternalProjectUseCaseProvider),
        Providers.asDaggerProvider(mAnonymousSessionTokenRepositoryProvider),
        Providers.asDaggerProvider(analyticsProvider));
  }

  /**
   * Whether each get returns a new or a shared instance depends on how that dependency is bound.
   * Nothing is cached here, so injecting the same presenter twice can replace its fields with
   * different objects. The setters only assign, so the order of these calls does not affect the
   * result.
   */
  @Override
  public void injectMembers(PhoneCasePresenter instance) {
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMShippingMethodUseCase(instance, mShippingMethodUseCaseProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMExternalProjectUseCase(instance, mExternalProjectUseCaseProvider.get());
    injectMAnonymousSessionTokenRepository(instance, mAnonymousSessionTokenRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field with no null check; a null argument leaves the presenter without a products
   * repository.
   */
  public static void injectMProductsRepository(PhoneCasePresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMUserSettings(PhoneCasePresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMBasketStorage(PhoneCasePresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMShippingMethodUseCase(PhoneCasePresenter instance,
      ShippingMethodUseCase mShippingMethodUseCase) {
    instance.mShippingMethodUseCase = mShippingMethodUseCase;
  }

  public static void injectMUserStorage(PhoneCasePresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMLocalStorageRepository(PhoneCasePresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  /**
   * Sets the session that createProject and the project task use to read the current token and
   * store an anonymous one.
   */
  public static void injectMUserSession(PhoneCasePresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  /**
   * Sets the storage from which createProject reads the app instance token before it fetches an
   * anonymous token.
   */
  public static void injectMSettingsStorage(PhoneCasePresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMExternalProjectUseCase(PhoneCasePresenter instance,
      ExternalProjectUseCase mExternalProjectUseCase) {
    instance.mExternalProjectUseCase = mExternalProjectUseCase;
  }

  public static void injectMAnonymousSessionTokenRepository(PhoneCasePresenter instance,
      AnonymousSessionTokenRepository mAnonymousSessionTokenRepository) {
    instance.mAnonymousSessionTokenRepository = mAnonymousSessionTokenRepository;
  }

  /**
   * Sets the analytics service that logProductView sends events to.
   */
  public static void injectAnalytics(PhoneCasePresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }
}
