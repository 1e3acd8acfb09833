/*
 * Fills the presenter's two injected fields from providers. Instances come from either create
 * overload, and the second wraps javax.inject providers through Providers.asDaggerProvider.
 * injectMembers then calls get() on each provider once and writes the result straight into the
 * field, which it can reach because both fields are visible within this package.
 */
package com.garlaro.solnovo.ui.base.main_activity;

import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseMainActivityPresenter_MembersInjector<P extends BaseMainView> implements MembersInjector<BaseMainActivityPresenter<P>> {
  private final Provider<AppVersionRepository> mAppVersionRepositoryProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  public BaseMainActivityPresenter_MembersInjector(Provider<AppVersionRepository> mAppVersionRepositoryProvider, Provider<BasketStorage> mBasketStorageProvider) {
    this.mAppVersionRepositoryProvider = mAppVersionRepositoryProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
  }

  public static <P extends BaseMainView> MembersInjector<BaseMainActivityPresenter<P>> create(Provider<AppVersionRepository> mAppVersionRepositoryProvider, Provider<BasketStorage> mBasketStorageProvider) {
    return new BaseMainActivityPresenter_MembersInjector<P>(mAppVersionRepositoryProvider, mBasketStorageProvider);
  }

  public static <P extends BaseMainView> MembersInjector<BaseMainActivityPresenter<P>> create(javax.inject.Provider<AppVersionRepository> mAppVersionRepositoryProvider, javax.inject.Provider<BasketStorage> mBasketStorageProvider) {
    return new BaseMainActivityPresenter_MembersInjector<P>(Providers.asDaggerProvider(mAppVersionRepositoryProvider), Providers.asDaggerProvider(mBasketStorageProvider));
  }

  @Override
  public void injectMembers(BaseMainActivityPresenter<P> instance) {
    // The repository is set first, then basket storage; each call to injectMembers asks the
    // providers again, so whether instances are shared depends on their bindings.
    injectMAppVersionRepository(instance, mAppVersionRepositoryProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
  }

  /**
   * The static setters let a single field be set from an instance already at hand, with no
   * provider involved.
   */
  public static <P extends BaseMainView> void injectMAppVersionRepository(BaseMainActivityPresenter<P> instance, AppVersionRepository mAppVersionRepository) {
    instance.mAppVersionRepository = mAppVersionRepository;
  }

  public static <P extends BaseMainView> void injectMBasketStorage(BaseMainActivityPresenter<P> instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }
}
