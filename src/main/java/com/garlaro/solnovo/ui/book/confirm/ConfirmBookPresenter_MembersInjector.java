/*
 * Fills the injectable fields of a ConfirmBookPresenter using Dagger. The injector is built with
 * seven providers and keeps them. Each call to injectMembers asks every provider for one value and
 * writes that value straight into the matching presenter field. The static create overloads build
 * the injector either from Dagger's own Provider type or from javax.inject providers, which are
 * adapted first. Each static inject method is a single assignment that can be called on its own.
 */
package com.garlaro.solnovo.ui.book.confirm;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfirmBookPresenter_MembersInjector implements MembersInjector<ConfirmBookPresenter> {
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  /**
   * This is a second ProductsRepository provider, separate from mProductsRepositoryProvider, and
   * it feeds the productsRepository field. The two fields hold the same instance only if both
   * providers return it.
   */
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ConfirmBookPresenter_MembersInjector(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * The arguments are stored unchanged, so the caller must pass them in the same order as the
   * constructor parameters.
   */
  public static MembersInjector<ConfirmBookPresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ConfirmBookPresenter_MembersInjector(analyticsProvider, mUserStorageProvider, mBasketStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider, mUserSettingsProvider, productsRepositoryProvider);
  }

  /**
   * This overload takes standard javax.inject providers and wraps each one with
   * Providers.asDaggerProvider so the constructor can keep using Dagger's Provider type.
   */
  public static MembersInjector<ConfirmBookPresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    return new ConfirmBookPresenter_MembersInjector(
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider),
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(productsRepositoryProvider));
  }

  @Override
  public void injectMembers(ConfirmBookPresenter instance) {
    // Fields are set in this fixed order, with exactly one get() per provider for each call. If a
    // provider throws, the fields already set keep their new values and the later fields stay as
    // they were.
    injectAnalytics(instance, analyticsProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  public static void injectAnalytics(ConfirmBookPresenter instance,
      SolnoVoAnalytics analytics) {
    // This writes the field directly rather than through a setter, so the presenter's field must
    // be visible from this package.
    instance.analytics = analytics;
  }

  public static void injectMUserStorage(ConfirmBookPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMBasketStorage(ConfirmBookPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMLocalStorageRepository(ConfirmBookPresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMProductsRepository(ConfirmBookPresenter instance,
      ProductsRepository mProductsRepository) {
    // This writes only the mProductsRepository field. The productsRepository field is filled
    // separately by injectProductsRepository.
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMUserSettings(ConfirmBookPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectProductsRepository(ConfirmBookPresenter instance,
      ProductsRepository productsRepository) {
    // This is the last assignment in injectMembers, so it runs only after all six earlier
    // providers have returned without throwing.
    instance.productsRepository = productsRepository;
  }
}
