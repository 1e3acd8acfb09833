/*
 * Injects the navigator field of the Huawei map fragment. Either create overload builds the
 * injector; the one taking a javax.inject.Provider wraps it as a Dagger provider first.
 * injectMembers asks the provider for a Navigator on each call, and the static injectMNavigator
 * sets the field directly for callers that already hold one.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseSummaryHuaweiMapFragment_MembersInjector<P extends BaseSummaryMapPresenter>
    implements MembersInjector<BaseSummaryHuaweiMapFragment<P>> {
  private final Provider<Navigator> mNavigatorProvider;

  public BaseSummaryHuaweiMapFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static <P extends BaseSummaryMapPresenter> MembersInjector<BaseSummaryHuaweiMapFragment<P>> create(
      Provider<Navigator> mNavigatorProvider) {
    return new BaseSummaryHuaweiMapFragment_MembersInjector<P>(mNavigatorProvider);
  }

  public static <P extends BaseSummaryMapPresenter> MembersInjector<BaseSummaryHuaweiMapFragment<P>> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseSummaryHuaweiMapFragment_MembersInjector<P>(
        Providers.asDaggerProvider(mNavigatorProvider));}

  @Override
  public void injectMembers(BaseSummaryHuaweiMapFragment<P> instance) {
    // The provider decides whether each fragment gets a new or a shared Navigator.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static <P extends BaseSummaryMapPresenter> void injectMNavigator(
      BaseSummaryHuaweiMapFragment<P> instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
