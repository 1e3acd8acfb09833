/*
 * Sets the fragment's Navigator field from a provider. Both create overloads build the same
 * injector; the second wraps a javax.inject provider in the Dagger provider type. injectMembers
 * fetches a Navigator on each call and assigns it through injectMNavigator.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryHistoryPointFragment_MembersInjector
    implements MembersInjector<SummaryHistoryPointFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public SummaryHistoryPointFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryHistoryPointFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new SummaryHistoryPointFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<SummaryHistoryPointFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new SummaryHistoryPointFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(SummaryHistoryPointFragment instance) {
    // get() runs on every injection; whether it returns a shared instance depends on the
    // provider's binding.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(SummaryHistoryPointFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
