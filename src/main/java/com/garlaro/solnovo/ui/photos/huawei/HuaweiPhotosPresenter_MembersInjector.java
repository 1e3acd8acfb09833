/*
 * Fills the injected fields of HuaweiPhotosPresenter for Dagger. It keeps one provider per
 * dependency. injectMembers sets the user storage, local storage and products repository through
 * the base-presenter injector, then sets the named photos repository through its own static
 * helper.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HuaweiPhotosPresenter_MembersInjector implements MembersInjector<HuaweiPhotosPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  /**
   * Supplies the repository bound under "huaweiPhotos", which getPhotosRepository hands to the
   * base presenter.
   */
  private final Provider<PhotosRepository> mHuaweiPhotosRepositoryProvider;

  public HuaweiPhotosPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mHuaweiPhotosRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mHuaweiPhotosRepositoryProvider = mHuaweiPhotosRepositoryProvider;
  }

  public static MembersInjector<HuaweiPhotosPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mHuaweiPhotosRepositoryProvider) {
    // The four providers are passed in the constructor's order: user storage, local storage,
    // products, then photos; swapping two of the same type would go unnoticed by the compiler only
    // for the photos slot, which alone has its type.
    return new HuaweiPhotosPresenter_MembersInjector(mUserStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider, mHuaweiPhotosRepositoryProvider);
  }

  @Override
  public void injectMembers(HuaweiPhotosPresenter instance) {
    // The three base-class fields are set first and the Huawei repository last; each provider's
    // get is called once per injection.
    BasePhotosPresenter_MembersInjector.injectMUserStorage(instance, mUserStorageProvider.get());
    BasePhotosPresenter_MembersInjector.injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    BasePhotosPresenter_MembersInjector.injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMHuaweiPhotosRepository(instance, mHuaweiPhotosRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; the name qualifier matches
   * the one on the presenter's field.
   */
  @Named("huaweiPhotos")
  public static void injectMHuaweiPhotosRepository(HuaweiPhotosPresenter instance,
      PhotosRepository mHuaweiPhotosRepository) {
    instance.mHuaweiPhotosRepository = mHuaweiPhotosRepository;
  }
}
