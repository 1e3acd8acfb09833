/*
 * Sets the Navigator of a DeliverySummaryListFragment from a provider, reading it again on each
 * injectMembers call. The two create overloads differ only in the provider type, and javax.inject
 * providers are wrapped by Providers.asDaggerProvider. The static injectMNavigator lets callers
 * assign the field without an injector instance.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.list_fragment;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeliverySummaryListFragment_MembersInjector
    implements MembersInjector<DeliverySummaryListFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public DeliverySummaryListFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<DeliverySummaryListFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new DeliverySummaryListFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<DeliverySummaryListFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new DeliverySummaryListFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(DeliverySummaryListFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(
      DeliverySummaryListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
