/*
 * Gives BaseFragmentPhotoGift its Navigator through Dagger member injection: the injector keeps a
 * provider and, on each injectMembers call, fetches a Navigator and assigns it directly to the
 * fragment's field.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragmentPhotoGift_MembersInjector implements MembersInjector<BaseFragmentPhotoGift> {
  private final Provider<Navigator> mNavigatorProvider;

  public BaseFragmentPhotoGift_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseFragmentPhotoGift> create(Provider<Navigator> mNavigatorProvider) {
    return new BaseFragmentPhotoGift_MembersInjector(mNavigatorProvider);
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider, so both provider kinds end up in the same
   * constructor.
   */
  public static MembersInjector<BaseFragmentPhotoGift> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseFragmentPhotoGift_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(BaseFragmentPhotoGift instance) {
    // Calls get() on every injection; whether each call returns the same Navigator depends on how
    // the provider is scoped.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static so a fragment's field can be set without an injector instance; it only assigns and does
   * no null check.
   */
  public static void injectMNavigator(BaseFragmentPhotoGift instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
