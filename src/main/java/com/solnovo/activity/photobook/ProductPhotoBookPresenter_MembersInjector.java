/*
 * Fills a ProductPhotoBookPresenter's injected fields from a set of providers. Construction stores
 * one provider per field, and injectMembers then writes each field through its static setter. Six
 * fields receive the provider's current value at injection time, while apiVersion receives the
 * provider itself. The two create overloads accept either Dagger's provider type or javax.inject
 * providers, wrapping the latter so both end in the same constructor.
 */
package com.solnovo.activity.photobook;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

/**
 * Holds no state beyond the seven providers, so one instance can inject many presenters, each
 * getting values fetched at its own injection.
 */
public final class ProductPhotoBookPresenter_MembersInjector implements MembersInjector<ProductPhotoBookPresenter> {
  /**
   * Kept as a provider and handed over unopened, unlike the other six.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  /**
   * Parameter order is apiVersion, user storage, session, basket, products, settings, local
   * storage, and both create overloads pass them in that order.
   */
  public ProductPhotoBookPresenter_MembersInjector(Provider<String> apiVersionProvider,
      Provider<UserStorage> mUserStorageProvider, Provider<UserSession> mUserSessionProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider) {
    this.apiVersionProvider = apiVersionProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
  }

  public static MembersInjector<ProductPhotoBookPresenter> create(
      Provider<String> apiVersionProvider, Provider<UserStorage> mUserStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider) {
    return new ProductPhotoBookPresenter_MembersInjector(apiVersionProvider, mUserStorageProvider, mUserSessionProvider, mBasketStorageProvider, mProductsRepositoryProvider, mUserSettingsProvider, mLocalStorageRepositoryProvider);
  }

  /**
   * Adapts plain javax.inject providers with Providers.asDaggerProvider, so callers holding only
   * those providers can still build the injector.
   */
  public static MembersInjector<ProductPhotoBookPresenter> create(
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider) {
    return new ProductPhotoBookPresenter_MembersInjector(Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider));
  }

  @Override
  public void injectMembers(ProductPhotoBookPresenter instance) {
    // The apiVersion provider is passed as it is, so the presenter resolves the string later. The
    // next six lines call get() once each, fixing those fields until the instance is injected
    // again.
    injectApiVersion(instance, apiVersionProvider);
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because the presenter's injected fields are
   * package-private and this class is in the same package.
   */
  @Named("apiVersion")
  public static void injectApiVersion(ProductPhotoBookPresenter instance,
      javax.inject.Provider<String> apiVersion) {
    instance.apiVersion = apiVersion;
  }

  /**
   * Each setter writes its value straight into the field with no null check, so a null from a
   * provider ends up as null in the presenter.
   */
  public static void injectMUserStorage(ProductPhotoBookPresenter instance,
      UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMUserSession(ProductPhotoBookPresenter instance,
      UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMBasketStorage(ProductPhotoBookPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMProductsRepository(ProductPhotoBookPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMUserSettings(ProductPhotoBookPresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  /**
   * Local storage is set last. The presenter's save, restore and delete state methods all go
   * through this field.
   */
  public static void injectMLocalStorageRepository(ProductPhotoBookPresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }
}
