/*
 * Fills EmpikEventPageFragment's mNavigator field. injectMembers takes one Navigator from the
 * provider per call and assigns it through the static injectMNavigator, which callers can also use
 * directly.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmpikEventPageFragment_MembersInjector implements MembersInjector<EmpikEventPageFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public EmpikEventPageFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<EmpikEventPageFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new EmpikEventPageFragment_MembersInjector(mNavigatorProvider);
  }

  /**
   * Wraps a javax.inject.Provider as a Dagger provider so both provider kinds reach the same
   * constructor.
   */
  public static MembersInjector<EmpikEventPageFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new EmpikEventPageFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(EmpikEventPageFragment instance) {
    // This calls get() once per injected fragment; whether each call returns the same Navigator
    // depends on the provider.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(
      EmpikEventPageFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
