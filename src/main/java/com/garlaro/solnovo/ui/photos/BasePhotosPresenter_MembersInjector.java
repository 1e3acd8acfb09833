/*
 * Sets the three injected repository fields of a photos presenter. The constructor keeps one
 * provider per field. injectMembers calls get on each provider in the order user storage, local
 * storage, products, and hands each value to a static setter that writes the field directly. The
 * javax create overload wraps each provider with Providers.asDaggerProvider, so both overloads
 * build the same injector.
 */
package com.garlaro.solnovo.ui.photos;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BasePhotosPresenter_MembersInjector<ViewType extends PhotosView>
    implements MembersInjector<BasePhotosPresenter<ViewType>> {
  /**
   * One final provider per injected presenter field, each set once in the constructor.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  public BasePhotosPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
  }

  public static <ViewType extends PhotosView> MembersInjector<BasePhotosPresenter<ViewType>> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider) {
    return new BasePhotosPresenter_MembersInjector<>(
        mUserStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider);
  }

  public static <ViewType extends PhotosView> MembersInjector<BasePhotosPresenter<ViewType>> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider) {
    return new BasePhotosPresenter_MembersInjector<>(
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider));
  }

  @Override
  public void injectMembers(BasePhotosPresenter<ViewType> instance) {
    // The gets run in this fixed order; if one provider throws, the fields before it are already
    // set and the ones after it stay unset.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field from a ready value, so a caller can set a single field
   * without building providers.
   */
  public static <ViewType extends PhotosView> void injectMUserStorage(
      BasePhotosPresenter<ViewType> instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static <ViewType extends PhotosView> void injectMLocalStorageRepository(
      BasePhotosPresenter<ViewType> instance, LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static <ViewType extends PhotosView> void injectMProductsRepository(
      BasePhotosPresenter<ViewType> instance, ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }
}
