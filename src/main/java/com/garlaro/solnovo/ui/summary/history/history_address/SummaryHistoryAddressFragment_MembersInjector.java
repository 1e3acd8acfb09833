/*
 * Fills the fragment's navigator field from a Navigator provider. Both create overloads build the
 * same injector; the second first wraps a javax.inject provider in a Dagger provider.
 * injectMembers fetches a Navigator from the provider on each call and assigns it through
 * injectMNavigator.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryHistoryAddressFragment_MembersInjector implements MembersInjector<SummaryHistoryAddressFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public SummaryHistoryAddressFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryHistoryAddressFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new SummaryHistoryAddressFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<SummaryHistoryAddressFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new SummaryHistoryAddressFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(SummaryHistoryAddressFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(SummaryHistoryAddressFragment instance, Navigator mNavigator) {
    // Writes the package-private field directly, so the injector must live in the fragment's
    // package.
    instance.mNavigator = mNavigator;
  }
}
