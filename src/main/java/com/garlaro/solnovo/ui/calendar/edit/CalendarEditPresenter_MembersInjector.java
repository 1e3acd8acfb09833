/*
 * Fills the four injected fields of CalendarEditPresenter from providers. Both create factories
 * build the same injector; the javax.inject overload first wraps each provider with
 * Providers.asDaggerProvider. injectMembers asks each provider for a value at the moment of
 * injection, so whether presenters share an instance depends on how that provider is scoped. The
 * static inject methods each set one field and can also be called without an injector instance.
 */
package com.garlaro.solnovo.ui.calendar.edit;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarEditPresenter_MembersInjector implements MembersInjector<CalendarEditPresenter> {
  /**
   * One provider per injected field, held for the injector's whole lifetime and queried once per
   * injectMembers call.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductRepositoryProvider;

  public CalendarEditPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider, Provider<SettingsStorage> mSettingsStorageProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<ProductsRepository> mProductRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mProductRepositoryProvider = mProductRepositoryProvider;
  }

  public static MembersInjector<CalendarEditPresenter> create(Provider<UserStorage> mUserStorageProvider, Provider<SettingsStorage> mSettingsStorageProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<ProductsRepository> mProductRepositoryProvider) {
    return new CalendarEditPresenter_MembersInjector(mUserStorageProvider, mSettingsStorageProvider, mBasketStorageProvider, mProductRepositoryProvider);
  }

  /**
   * Overload for callers holding plain javax.inject providers; wrapping them lets the rest of the
   * class work with a single provider type.
   */
  public static MembersInjector<CalendarEditPresenter> create(javax.inject.Provider<UserStorage> mUserStorageProvider, javax.inject.Provider<SettingsStorage> mSettingsStorageProvider, javax.inject.Provider<BasketStorage> mBasketStorageProvider, javax.inject.Provider<ProductsRepository> mProductRepositoryProvider) {
    return new CalendarEditPresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mProductRepositoryProvider));
  }

  @Override
  public void injectMembers(CalendarEditPresenter instance) {
    // Fields are set in declaration order; if a provider throws, the fields after it stay unset on
    // that presenter.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMProductRepository(instance, mProductRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class sits in the
   * presenter's package.
   */
  public static void injectMUserStorage(CalendarEditPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMSettingsStorage(CalendarEditPresenter instance, SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMBasketStorage(CalendarEditPresenter instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMProductRepository(CalendarEditPresenter instance, ProductsRepository mProductRepository) {
    instance.mProductRepository = mProductRepository;
  }
}
