/*
 * Fills the presenter's four repository fields from providers. The constructor keeps one provider
 * per field. injectMembers then calls get on each provider and assigns the results through the
 * static per-field methods. The order is collage repository, user storage, local storage, then
 * products repository. The per-field methods can also be called alone to set a single field. Two
 * create overloads build the injector from either kind of provider.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollageTypePresenter_MembersInjector implements MembersInjector<CollageTypePresenter> {
  private final Provider<CollageRepository> mCollageRepositoryProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public CollageTypePresenter_MembersInjector(Provider<CollageRepository> mCollageRepositoryProvider, Provider<UserStorage> mUserStorageProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {
    this.mCollageRepositoryProvider = mCollageRepositoryProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static MembersInjector<CollageTypePresenter> create(Provider<CollageRepository> mCollageRepositoryProvider, Provider<UserStorage> mUserStorageProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {
      return new CollageTypePresenter_MembersInjector(mCollageRepositoryProvider, mUserStorageProvider, mLocalStorageRepositoryProvider, productsRepositoryProvider);
  }

    /**
     * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, in the argument order
     * the constructor expects, so this overload builds the same kind of injector as the one above.
     */
    public static MembersInjector<CollageTypePresenter> create(
            javax.inject.Provider<CollageRepository> mCollageRepositoryProvider,
            javax.inject.Provider<UserStorage> mUserStorageProvider,
            javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
            javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
        return new CollageTypePresenter_MembersInjector(
                Providers.asDaggerProvider(mCollageRepositoryProvider),
                Providers.asDaggerProvider(mUserStorageProvider),
                Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
                Providers.asDaggerProvider(productsRepositoryProvider));
    }

  @Override
  public void injectMembers(CollageTypePresenter instance) {
    // Every provider is asked on each injection. The values set therefore depend on how each
    // provider behaves, for instance whether it returns a shared instance or a new one.
    injectMCollageRepository(instance, mCollageRepositoryProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * Assigns straight to the field, which has package access, so this works only from the
   * presenter's package.
   */
  public static void injectMCollageRepository(CollageTypePresenter instance, CollageRepository mCollageRepository) {
    instance.mCollageRepository = mCollageRepository;
  }

  public static void injectMUserStorage(CollageTypePresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMLocalStorageRepository(CollageTypePresenter instance, LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectProductsRepository(CollageTypePresenter instance, ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
