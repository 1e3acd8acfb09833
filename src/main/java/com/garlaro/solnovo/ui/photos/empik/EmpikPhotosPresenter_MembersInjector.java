/*
 * Populates the cloud photos presenter's fields from four providers. injectMembers first sets the
 * three fields inherited from the base photos presenter (user storage, local storage repository
 * and products repository) through that class's injector. It then sets the named photos repository
 * that this subclass adds. Values are drawn from the providers afresh on every call.
 */
package com.garlaro.solnovo.ui.photos.empik;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class EmpikPhotosPresenter_MembersInjector implements MembersInjector<EmpikPhotosPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  /**
   * The qualifier that picks this binding sits on the presenter's field and on the setter below.
   * This class only stores whatever provider it is handed.
   */
  private final Provider<PhotosRepository> mEmpikPhotosRepositoryProvider;

  public EmpikPhotosPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mEmpikPhotosRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mEmpikPhotosRepositoryProvider = mEmpikPhotosRepositoryProvider;
  }

  public static MembersInjector<EmpikPhotosPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mEmpikPhotosRepositoryProvider) {
    return new EmpikPhotosPresenter_MembersInjector(
        mUserStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider, mEmpikPhotosRepositoryProvider);
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload yields
   * the same injector as the one above.
   */
  public static MembersInjector<EmpikPhotosPresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<PhotosRepository> mEmpikPhotosRepositoryProvider) {
    return new EmpikPhotosPresenter_MembersInjector(
        Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mEmpikPhotosRepositoryProvider));
  }

  /**
   * Inherited fields are set before the subclass field, so the presenter's own repository is
   * assigned last.
   */
  @Override
  public void injectMembers(EmpikPhotosPresenter instance) {
    BasePhotosPresenter_MembersInjector.injectMUserStorage(
        instance, mUserStorageProvider.get());
    BasePhotosPresenter_MembersInjector.injectMLocalStorageRepository(
        instance, mLocalStorageRepositoryProvider.get());
    BasePhotosPresenter_MembersInjector.injectMProductsRepository(
        instance, mProductsRepositoryProvider.get());
    injectMEmpikPhotosRepository(instance, mEmpikPhotosRepositoryProvider.get());
  }

  /**
   * The annotation records which binding the setter expects. It does not change the plain
   * assignment inside.
   */
  @Named(value = "empikPhotos")
  public static void injectMEmpikPhotosRepository(EmpikPhotosPresenter instance,
      PhotosRepository mEmpikPhotosRepository) {
    // Direct field write, which is possible because the field is package-private and this class is
    // in the same package.
    instance.mEmpikPhotosRepository = mEmpikPhotosRepository;
  }
}
