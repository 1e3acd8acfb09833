/*
 * Fills the four injected fields of InstagramPhotosPresenter from providers that are stored when
 * the injector is built. User storage, local storage and products repositories live in
 * BasePhotosPresenter and are set through its static injector methods, while the Instagram photos
 * repository is assigned on this presenter. Each call to injectMembers asks every provider for a
 * value with get(), so whether the same instance is returned each time depends on the provider.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class InstagramPhotosPresenter_MembersInjector implements MembersInjector<InstagramPhotosPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  /**
   * The Instagram repository is typed only as PhotosRepository, so the "instagramPhotos" qualifier
   * is what picks out the Instagram source from any other PhotosRepository binding.
   */
  private final Provider<PhotosRepository> mInstagramPhotosRepositoryProvider;

  public InstagramPhotosPresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mInstagramPhotosRepositoryProvider) {  
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mInstagramPhotosRepositoryProvider = mInstagramPhotosRepositoryProvider;
  }

  public static MembersInjector<InstagramPhotosPresenter> create(Provider<UserStorage> mUserStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<PhotosRepository> mInstagramPhotosRepositoryProvider) {  
      return new InstagramPhotosPresenter_MembersInjector(mUserStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider, mInstagramPhotosRepositoryProvider);
  }

  @Override
  public void injectMembers(InstagramPhotosPresenter instance) {  
    // The three base-class fields are filled first, then the field of this subclass.
    BasePhotosPresenter_MembersInjector.injectMUserStorage(instance, mUserStorageProvider.get());
    BasePhotosPresenter_MembersInjector.injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    BasePhotosPresenter_MembersInjector.injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMInstagramPhotosRepository(instance, mInstagramPhotosRepositoryProvider.get());
  }

  @Named("instagramPhotos")
  public static void injectMInstagramPhotosRepository(InstagramPhotosPresenter instance,
      PhotosRepository mInstagramPhotosRepository) {  
    instance.mInstagramPhotosRepository = mInstagramPhotosRepository;
  }
}
