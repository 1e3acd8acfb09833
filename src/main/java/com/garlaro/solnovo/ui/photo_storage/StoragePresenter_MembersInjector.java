/*
 * Fills StoragePresenter's LocalStorageRepository, UserStorage and ProductsRepository fields from
 * one provider each. injectMembers asks each provider for a fresh value on every call. The order
 * is local storage repository, then user storage, then products repository. Each value goes into
 * its field through a static helper that only assigns it. Two create overloads give the same
 * injector; the one taking javax.inject providers wraps them with Providers.asDaggerProvider
 * first.
 */
package com.garlaro.solnovo.ui.photo_storage;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Providers are held as final fields and reused for every presenter instance this injector
 * handles.
 */
public final class StoragePresenter_MembersInjector implements MembersInjector<StoragePresenter> {
  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  /**
   * Parameter order is local storage, user storage, products, which differs from the field order
   * in StoragePresenter, so each argument must go to the matching provider.
   */
  public StoragePresenter_MembersInjector(
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider) {
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
  }

  public static MembersInjector<StoragePresenter> create(
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider) {
    return new StoragePresenter_MembersInjector(
        mLocalStorageRepositoryProvider, mUserStorageProvider, mProductsRepositoryProvider);
  }

  /**
   * Adapts javax.inject providers by wrapping each one before calling the shared constructor, so
   * injectMembers only ever sees Dagger providers.
   */
  public static MembersInjector<StoragePresenter> create(
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider) {
    return new StoragePresenter_MembersInjector(
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider));
  }

  @Override
  public void injectMembers(StoragePresenter instance) {
    // Each get() call fetches a value at injection time; whether it is new or shared depends on
    // the providers supplied.
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
  }

  /**
   * Static setters allow assigning a repository directly, for example by hand, without a provider.
   */
  public static void injectMLocalStorageRepository(
      StoragePresenter instance, LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMUserStorage(
      StoragePresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMProductsRepository(
      StoragePresenter instance, ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }
}
