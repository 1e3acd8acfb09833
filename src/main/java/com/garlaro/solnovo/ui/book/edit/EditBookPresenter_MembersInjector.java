/*
 * Sets the five injected fields of an EditBookPresenter for Dagger. The constructor keeps one
 * provider per field. The factory that takes javax.inject providers adapts each one through
 * Providers.asDaggerProvider, so both overloads end with the same Dagger Provider type. On each
 * call, injectMembers fetches a value from every provider in field order and hands it to the
 * matching static setter. That setter assigns the package-visible field directly.
 */
package com.garlaro.solnovo.ui.book.edit;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditBookPresenter_MembersInjector implements MembersInjector<EditBookPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<CollageRepository> collageRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * The argument order matches the field order in both create overloads. Each provider has a
   * distinct type parameter, so swapped arguments fail to compile.
   */
  public EditBookPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<CollageRepository> collageRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.collageRepositoryProvider = collageRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static MembersInjector<EditBookPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<CollageRepository> collageRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new EditBookPresenter_MembersInjector(mUserStorageProvider, mSettingsStorageProvider, mBasketStorageProvider, collageRepositoryProvider, productsRepositoryProvider);
  }

  public static MembersInjector<EditBookPresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<CollageRepository> collageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    return new EditBookPresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(collageRepositoryProvider), Providers.asDaggerProvider(productsRepositoryProvider));
  }

  /**
   * Whether get returns a new or a shared instance depends on how the binding is scoped in the
   * Dagger graph, not on this class.
   */
  @Override
  public void injectMembers(EditBookPresenter instance) {
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectCollageRepository(instance, collageRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * Each static setter can also be called on its own to assign one field with a ready value, with
   * no provider involved. The field must stay visible to this package.
   */
  public static void injectMUserStorage(EditBookPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMSettingsStorage(EditBookPresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMBasketStorage(EditBookPresenter instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectCollageRepository(EditBookPresenter instance,
      CollageRepository collageRepository) {
    instance.collageRepository = collageRepository;
  }

  public static void injectProductsRepository(EditBookPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
