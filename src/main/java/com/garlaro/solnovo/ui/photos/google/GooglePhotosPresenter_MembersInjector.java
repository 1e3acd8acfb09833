/*
 * Fills the injectable fields of a GooglePhotosPresenter from four providers. The three fields
 * declared on BasePhotosPresenter are set through that class's own injector helpers, and the
 * googlePhotos repository is set through the static setter here. Either create overload builds an
 * injector, and the javax.inject overload first wraps each provider as a Dagger provider.
 */
package com.garlaro.solnovo.ui.photos.google;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class GooglePhotosPresenter_MembersInjector implements MembersInjector<GooglePhotosPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<PhotosRepository> mGooglePhotosRepositoryProvider;

  public GooglePhotosPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mGooglePhotosRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mGooglePhotosRepositoryProvider = mGooglePhotosRepositoryProvider;
  }

  /**
   * Keeps the providers as given. The argument order is user storage, local storage, products,
   * then the Google photos repository, and it must match the constructor.
   */
  public static MembersInjector<GooglePhotosPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mGooglePhotosRepositoryProvider) {
    return new GooglePhotosPresenter_MembersInjector(
        mUserStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider, mGooglePhotosRepositoryProvider);
  }

  public static MembersInjector<GooglePhotosPresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<PhotosRepository> mGooglePhotosRepositoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so both overloads end
    // up with the same field types.
    return new GooglePhotosPresenter_MembersInjector(
        Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mGooglePhotosRepositoryProvider));
  }

  /**
   * Each provider's get is called once per call, with the base-class fields set first and the
   * subclass field last, so by return getPhotosRepository has a repository to hand out.
   */
  @Override
  public void injectMembers(GooglePhotosPresenter instance) {
    BasePhotosPresenter_MembersInjector.injectMUserStorage(
        instance, mUserStorageProvider.get());
    BasePhotosPresenter_MembersInjector.injectMLocalStorageRepository(
        instance, mLocalStorageRepositoryProvider.get());
    BasePhotosPresenter_MembersInjector.injectMProductsRepository(
        instance, mProductsRepositoryProvider.get());
    injectMGooglePhotosRepository(instance, mGooglePhotosRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the field is not private and this class
   * shares its package. The annotation repeats the field's googlePhotos qualifier.
   */
  @Named(value = "googlePhotos")
  public static void injectMGooglePhotosRepository(GooglePhotosPresenter instance,
      PhotosRepository mGooglePhotosRepository) {
    instance.mGooglePhotosRepository = mGooglePhotosRepository;
  }
}
