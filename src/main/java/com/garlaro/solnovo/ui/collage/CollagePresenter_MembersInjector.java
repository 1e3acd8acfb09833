/*
 * Sets CollagePresenter's four injected fields for Dagger. The constructor and both create
 * overloads store one provider per dependency; the javax.inject overload first wraps each one with
 * Providers.asDaggerProvider. injectMembers calls get() on each provider and writes the result
 * into the matching field, in the order user storage, local files, local storage, products. Each
 * static inject method is a single assignment and can be called alone to set one field.
 */
package com.garlaro.solnovo.ui.collage;

import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollagePresenter_MembersInjector implements MembersInjector<CollagePresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Parameter order matches both create overloads; the four distinct types make a swapped argument
   * a compile error.
   */
  public CollagePresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalFilesRepositoryProvider = mLocalFilesRepositoryProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static MembersInjector<CollagePresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new CollagePresenter_MembersInjector(mUserStorageProvider, mLocalFilesRepositoryProvider, mLocalStorageRepositoryProvider, productsRepositoryProvider);
  }

  /**
   * Lets callers holding standard javax.inject providers use this injector, adapting each one so
   * the rest of the class deals with a single provider type.
   */
  public static MembersInjector<CollagePresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    return new CollagePresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mLocalFilesRepositoryProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(productsRepositoryProvider));
  }

  /**
   * getPhotosFromStorage, saveBitmapToTempFile and the state methods dereference these fields, so
   * this must run before any of them. Each get() may give a new or a shared instance, depending on
   * the binding's scope.
   */
  @Override
  public void injectMembers(CollagePresenter instance) {
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * Writes the presenter's package-visible field directly, which is why this class sits in the
   * same package; there is no null check, so a null argument fails only when the presenter first
   * uses the field.
   */
  public static void injectMUserStorage(CollagePresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMLocalFilesRepository(CollagePresenter instance,
      LocalFilesRepository mLocalFilesRepository) {
    instance.mLocalFilesRepository = mLocalFilesRepository;
  }

  public static void injectMLocalStorageRepository(CollagePresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectProductsRepository(CollagePresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
