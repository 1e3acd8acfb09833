/*
 * Fills the fragment's mNavigator from a provider, asking the provider each time injectMembers
 * runs. The create overload that takes a javax.inject provider wraps it with
 * Providers.asDaggerProvider, so either provider type can be passed.
 */
package com.garlaro.solnovo.ui.book.confirm;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfirmBookFragment_MembersInjector implements MembersInjector<ConfirmBookFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public ConfirmBookFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ConfirmBookFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new ConfirmBookFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<ConfirmBookFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new ConfirmBookFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(ConfirmBookFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(ConfirmBookFragment instance, Navigator mNavigator) {
    // Writes the package-private field directly, which is why this class lives in the fragment's
    // package.
    instance.mNavigator = mNavigator;
  }
}
