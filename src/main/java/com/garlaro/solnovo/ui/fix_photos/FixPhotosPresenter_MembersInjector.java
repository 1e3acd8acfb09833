/*
 * Fills FixPhotosPresenter's four injectable fields. Two are declared in
 * BaseMainActivityPresenter: the app version repository and basket storage. The other two are the
 * presenter's own products repository and producers use case. Base fields are set through
 * BaseMainActivityPresenter_MembersInjector before the subclass fields. Both create overloads lead
 * to the same constructor; the javax.inject one first wraps each provider with
 * Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.fix_photos;

import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FixPhotosPresenter_MembersInjector implements MembersInjector<FixPhotosPresenter> {
  private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<GetProducersUseCase> getProducersUseCaseProvider;

  // Holds providers rather than values, so each dependency is obtained only when injectMembers
  // runs, once per call.
  public FixPhotosPresenter_MembersInjector(
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<GetProducersUseCase> getProducersUseCaseProvider) {
    this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.getProducersUseCaseProvider = getProducersUseCaseProvider;
  }

  public static MembersInjector<FixPhotosPresenter> create(
      Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<GetProducersUseCase> getProducersUseCaseProvider) {
    return new FixPhotosPresenter_MembersInjector(mAppVersionRepositoryProvider, mBasketStorageProvider, mProductsRepositoryProvider, getProducersUseCaseProvider);
  }

  public static MembersInjector<FixPhotosPresenter> create(
      javax.inject.Provider<AppVersionRepository> mAppVersionRepositoryProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<GetProducersUseCase> getProducersUseCaseProvider) {
    return new FixPhotosPresenter_MembersInjector(Providers.asDaggerProvider(mAppVersionRepositoryProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(getProducersUseCaseProvider));
  }

  @Override
  public void injectMembers(FixPhotosPresenter instance) {
    // Parent fields come first, following the class chain down from BaseMainActivityPresenter.
    BaseMainActivityPresenter_MembersInjector.injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
    BaseMainActivityPresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectGetProducersUseCase(instance, getProducersUseCaseProvider.get());
  }

  // Writes the field directly, so mProductsRepository must stay non-private in the presenter for
  // this to compile.
  public static void injectMProductsRepository(FixPhotosPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  // FixPhotosPresenter.getProducersUseCase returns whatever is set here, so it yields null if
  // injection has not run.
  public static void injectGetProducersUseCase(FixPhotosPresenter instance,
      GetProducersUseCase getProducersUseCase) {
    instance.getProducersUseCase = getProducersUseCase;
  }
}
