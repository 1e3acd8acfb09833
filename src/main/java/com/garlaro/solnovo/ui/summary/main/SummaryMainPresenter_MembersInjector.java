/*
 * Dagger members injector for SummaryMainPresenter, holding four providers. The first UserSettings
 * value goes into BasePaymentPresenter through that class's injector. The second UserSettings
 * value goes into this presenter's own mUserSettings field, so each class's field receives its own
 * value. Basket storage and the products repository are then assigned directly. The create
 * overloads accept Dagger's internal Provider or javax.inject providers.
 */
package com.garlaro.solnovo.ui.summary.main;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryMainPresenter_MembersInjector implements MembersInjector<SummaryMainPresenter> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  /**
   * A second UserSettings provider is needed because SummaryMainPresenter declares its own
   * mUserSettings, separate from the one the base-class injector fills.
   */
  private final Provider<UserSettings> mUserSettingsProvider2;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public SummaryMainPresenter_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<BasketStorage> mBasketStorageProvider, Provider<UserSettings> mUserSettingsProvider2,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static MembersInjector<SummaryMainPresenter> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSettings> mUserSettingsProvider2,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new SummaryMainPresenter_MembersInjector(mUserSettingsProvider, mBasketStorageProvider, mUserSettingsProvider2, productsRepositoryProvider);
  }

  public static MembersInjector<SummaryMainPresenter> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider, 
      javax.inject.Provider<BasketStorage> mBasketStorageProvider, 
      javax.inject.Provider<UserSettings> mUserSettingsProvider2, 
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // build an identical injector.
    return new SummaryMainPresenter_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mUserSettingsProvider2), Providers.asDaggerProvider(productsRepositoryProvider));

  }

  @Override
  public void injectMembers(SummaryMainPresenter instance) {
    // The base-class field is injected before this class's fields, and each provider is asked for
    // a value once per call.
    BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider2.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * These static helpers write package-visible fields directly, which requires the presenter
   * fields to stay non-private and in this package.
   */
  public static void injectMBasketStorage(SummaryMainPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMUserSettings(SummaryMainPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectProductsRepository(SummaryMainPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
