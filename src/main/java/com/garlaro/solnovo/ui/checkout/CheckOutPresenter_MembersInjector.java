/*
 * Sets the five injected fields of CheckOutPresenter from Dagger providers. Either create factory
 * builds the injector; the javax.inject overload first wraps each provider with
 * Providers.asDaggerProvider. injectMembers calls get() on each provider once per injection, in
 * field order, and hands each value to its static setter. A single field can also be set by
 * calling its setter on its own.
 */
package com.garlaro.solnovo.ui.checkout;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckOutPresenter_MembersInjector
    implements MembersInjector<CheckOutPresenter> {
  /**
   * One provider per injected field; each is held for the injector's lifetime and queried anew on
   * every injectMembers call.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<GooglePhotosHelper> mGooglePhotosHelperProvider;

  public CheckOutPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    // Nothing is fetched here, so building the injector has no effect on the providers until
    // injection runs.
    this.mUserStorageProvider = mUserStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mGooglePhotosHelperProvider = mGooglePhotosHelperProvider;
  }

  public static MembersInjector<CheckOutPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    return new CheckOutPresenter_MembersInjector(mUserStorageProvider, mBasketStorageProvider, productsRepositoryProvider, mUserSettingsProvider, mGooglePhotosHelperProvider);
  }

  /**
   * Same result as the overload above, for callers that hold javax.inject providers.
   */
  public static MembersInjector<CheckOutPresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    return new CheckOutPresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(productsRepositoryProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mGooglePhotosHelperProvider));
  }

  @Override
  public void injectMembers(CheckOutPresenter instance) {
    // Each value is fetched right before its field is set, so if a provider throws, the fields
    // before it are already assigned and the rest stay unset.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMGooglePhotosHelper(instance, mGooglePhotosHelperProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is; the
   * other setters work the same way.
   */
  public static void injectMUserStorage(CheckOutPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMBasketStorage(CheckOutPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectProductsRepository(CheckOutPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectMUserSettings(CheckOutPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMGooglePhotosHelper(CheckOutPresenter instance,
      GooglePhotosHelper mGooglePhotosHelper) {
    instance.mGooglePhotosHelper = mGooglePhotosHelper;
  }
}
