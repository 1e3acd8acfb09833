/*
 * Fills the injected fields of an EditPhotoPresenter from Dagger providers. The injector holds one
 * provider per dependency; injectMembers asks each for a value and passes it to a static setter
 * that writes the field directly, so the presenter's fields must stay visible to this package.
 * There are two create factories. One takes Dagger's own Provider type, and the other takes
 * javax.inject.Provider and wraps each with Providers.asDaggerProvider before building the same
 * injector. The static setters can also be called on their own to set a single field.
 */
package com.garlaro.solnovo.ui.edit_photo;

import com.garlaro.solnovo.domain.repository.BitmapManipulationRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditPhotoPresenter_MembersInjector implements MembersInjector<EditPhotoPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets its values from get()
   * at that moment; whether those values are shared instances depends on how the providers are
   * scoped.
   */
  private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<BitmapManipulationRepository> mBitmapManipulationRepositoryProvider;

  private final Provider<ResizeRepository> resizeRepositoryProvider;

  private final Provider<GooglePhotosHelper> mGooglePhotosHelperProvider;

  public EditPhotoPresenter_MembersInjector(
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<BitmapManipulationRepository> mBitmapManipulationRepositoryProvider,
      Provider<ResizeRepository> resizeRepositoryProvider,
      Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    this.mLocalFilesRepositoryProvider = mLocalFilesRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mBitmapManipulationRepositoryProvider = mBitmapManipulationRepositoryProvider;
    this.resizeRepositoryProvider = resizeRepositoryProvider;
    this.mGooglePhotosHelperProvider = mGooglePhotosHelperProvider;
  }

  public static MembersInjector<EditPhotoPresenter> create(
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<BitmapManipulationRepository> mBitmapManipulationRepositoryProvider,
      Provider<ResizeRepository> resizeRepositoryProvider,
      Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    return new EditPhotoPresenter_MembersInjector(mLocalFilesRepositoryProvider, mProductsRepositoryProvider, mBitmapManipulationRepositoryProvider, resizeRepositoryProvider, mGooglePhotosHelperProvider);
  }

  /**
   * Accepts javax.inject providers for callers that hold that type; each is adapted so the
   * injector itself works only with Dagger's Provider.
   */
  public static MembersInjector<EditPhotoPresenter> create(
      javax.inject.Provider<LocalFilesRepository> mLocalFilesRepositoryProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<BitmapManipulationRepository> mBitmapManipulationRepositoryProvider,
      javax.inject.Provider<ResizeRepository> resizeRepositoryProvider,
      javax.inject.Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    return new EditPhotoPresenter_MembersInjector(Providers.asDaggerProvider(mLocalFilesRepositoryProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mBitmapManipulationRepositoryProvider), Providers.asDaggerProvider(resizeRepositoryProvider), Providers.asDaggerProvider(mGooglePhotosHelperProvider));
  }

  /**
   * Sets the fields in declaration order, so a provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(EditPhotoPresenter instance) {
    injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMBitmapManipulationRepository(instance, mBitmapManipulationRepositoryProvider.get());
    injectResizeRepository(instance, resizeRepositoryProvider.get());
    injectMGooglePhotosHelper(instance, mGooglePhotosHelperProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector.
   */
  public static void injectMLocalFilesRepository(EditPhotoPresenter instance,
      LocalFilesRepository mLocalFilesRepository) {
    instance.mLocalFilesRepository = mLocalFilesRepository;
  }

  public static void injectMProductsRepository(EditPhotoPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMBitmapManipulationRepository(EditPhotoPresenter instance,
      BitmapManipulationRepository mBitmapManipulationRepository) {
    instance.mBitmapManipulationRepository = mBitmapManipulationRepository;
  }

  public static void injectResizeRepository(EditPhotoPresenter instance,
      ResizeRepository resizeRepository) {
    instance.resizeRepository = resizeRepository;
  }

  public static void injectMGooglePhotosHelper(EditPhotoPresenter instance,
      GooglePhotosHelper mGooglePhotosHelper) {
    instance.mGooglePhotosHelper = mGooglePhotosHelper;
  }
}
