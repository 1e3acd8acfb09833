/*
 * Sets a map fragment's mNavigator field from a Dagger provider. One create overload takes
 * Dagger's own Provider; the other wraps a javax.inject.Provider first. injectMembers asks the
 * provider for a Navigator on each call and assigns it through injectMNavigator. injectMNavigator
 * can also be called directly with an existing instance.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseSummaryGoogleMapFragment_MembersInjector<P extends BaseSummaryMapPresenter>
    implements MembersInjector<BaseSummaryGoogleMapFragment<P>> {
  /**
   * Queried once per injectMembers call; whether each call gets a new or shared Navigator depends
   * on the binding.
   */
  private final Provider<Navigator> mNavigatorProvider;

  public BaseSummaryGoogleMapFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static <P extends BaseSummaryMapPresenter> MembersInjector<BaseSummaryGoogleMapFragment<P>> create(
      Provider<Navigator> mNavigatorProvider) {
    return new BaseSummaryGoogleMapFragment_MembersInjector<P>(mNavigatorProvider);
  }

  public static <P extends BaseSummaryMapPresenter> MembersInjector<BaseSummaryGoogleMapFragment<P>> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseSummaryGoogleMapFragment_MembersInjector<P>(
        Providers.asDaggerProvider(mNavigatorProvider));}

  @Override
  public void injectMembers(BaseSummaryGoogleMapFragment<P> instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static <P extends BaseSummaryMapPresenter> void injectMNavigator(
      BaseSummaryGoogleMapFragment<P> instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
