/*
 * Fills five dependency fields of an existing LocalPhotosPresenter with values taken from five
 * stored providers. An instance is built through either create overload, and injectMembers is then
 * called once per presenter. That call reads each provider in a fixed order and hands the value to
 * a static setter that assigns the field directly. No state is shared between calls beyond the
 * providers themselves, so whether two presenters get the same repository objects is decided by
 * those providers and not here.
 */
package com.garlaro.solnovo.ui.photos.local;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class LocalPhotosPresenter_MembersInjector implements MembersInjector<LocalPhotosPresenter> {
  /**
   * Each provider field is final and set only in the constructor, so one injector always supplies
   * the same five sources to every presenter it fills.
   */
  private final Provider<PhotosRepository> mLocalPhotosAlbumsRepositoryProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public LocalPhotosPresenter_MembersInjector(
      Provider<PhotosRepository> mLocalPhotosAlbumsRepositoryProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    this.mLocalPhotosAlbumsRepositoryProvider = mLocalPhotosAlbumsRepositoryProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  /**
   * Takes providers already in Dagger's own Provider type and stores them unchanged.
   */
  public static MembersInjector<LocalPhotosPresenter> create(
      Provider<PhotosRepository> mLocalPhotosAlbumsRepositoryProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    return new LocalPhotosPresenter_MembersInjector(mLocalPhotosAlbumsRepositoryProvider, mLocalStorageRepositoryProvider, mUserStorageProvider, mProductsRepositoryProvider, mUserSettingsProvider);
  }

  /**
   * Takes standard javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end up with the same field types and the same injection behaviour.
   */
  public static MembersInjector<LocalPhotosPresenter> create(
      javax.inject.Provider<PhotosRepository> mLocalPhotosAlbumsRepositoryProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new LocalPhotosPresenter_MembersInjector(
        Providers.asDaggerProvider(mLocalPhotosAlbumsRepositoryProvider), 
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider), 
        Providers.asDaggerProvider(mUserStorageProvider), 
        Providers.asDaggerProvider(mProductsRepositoryProvider), 
        Providers.asDaggerProvider(mUserSettingsProvider));
  }

  /**
   * Calls get() on each provider every time it runs, in the order photos albums, local storage,
   * user storage, products, user settings. If a get() throws, the fields before it are already set
   * and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(LocalPhotosPresenter instance) {
    injectMLocalPhotosAlbumsRepository(instance, mLocalPhotosAlbumsRepositoryProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  @Named("localPhotosAlbums")
  public static void injectMLocalPhotosAlbumsRepository(LocalPhotosPresenter instance,
      PhotosRepository mLocalPhotosAlbumsRepository) {
    // Direct field assignment only compiles because the presenter field is not private and this
    // class sits in the same package.
    instance.mLocalPhotosAlbumsRepository = mLocalPhotosAlbumsRepository;
  }

  /**
   * The static setters need no injector instance, so a caller can set a single field, for example
   * in a test, without building providers for the other four.
   */
  public static void injectMLocalStorageRepository(LocalPhotosPresenter instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMUserStorage(LocalPhotosPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMProductsRepository(LocalPhotosPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMUserSettings(LocalPhotosPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
