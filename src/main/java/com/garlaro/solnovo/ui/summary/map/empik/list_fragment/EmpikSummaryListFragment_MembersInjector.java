/*
 * Fills the fragment's Navigator field from a provider: injectMembers asks the provider for a
 * Navigator on every call and assigns it directly to the field. The create overloads accept either
 * a Dagger or a javax.inject provider, wrapping the latter so both paths store the same kind of
 * provider.
 */
package com.garlaro.solnovo.ui.summary.map.empik.list_fragment;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmpikSummaryListFragment_MembersInjector implements MembersInjector<EmpikSummaryListFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public EmpikSummaryListFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<EmpikSummaryListFragment> create(Provider<Navigator> mNavigatorProvider) {  
      return new EmpikSummaryListFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<EmpikSummaryListFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {  
      return new EmpikSummaryListFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(EmpikSummaryListFragment instance) {  
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(EmpikSummaryListFragment instance, Navigator mNavigator) {  
    instance.mNavigator = mNavigator;
  }
}
