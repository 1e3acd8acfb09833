/*
 * Assigns the Navigator field of a BaseFragmentPhotoBook from a provider, calling get() once per
 * injectMembers call. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider, so both overloads reach the same constructor.
 */
package com.solnovo.activity.photobook;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragmentPhotoBook_MembersInjector
    implements MembersInjector<BaseFragmentPhotoBook> {
  private final Provider<Navigator> mNavigatorProvider;

  public BaseFragmentPhotoBook_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseFragmentPhotoBook> create(Provider<Navigator> mNavigatorProvider) {
    return new BaseFragmentPhotoBook_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<BaseFragmentPhotoBook> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseFragmentPhotoBook_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(BaseFragmentPhotoBook instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectMNavigator(BaseFragmentPhotoBook instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
