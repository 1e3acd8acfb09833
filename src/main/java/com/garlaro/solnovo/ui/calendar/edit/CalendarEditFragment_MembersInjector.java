/*
 * Sets the fragment's mNavigator field from a Provider: injectMembers calls get() on the provider
 * and assigns the result through the static injectMNavigator. The two create overloads accept
 * either provider type, and the javax one is wrapped with Providers.asDaggerProvider, so both
 * reach the same constructor.
 */
package com.garlaro.solnovo.ui.calendar.edit;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarEditFragment_MembersInjector implements MembersInjector<CalendarEditFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public CalendarEditFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CalendarEditFragment> create(Provider<Navigator> mNavigatorProvider) {
      return new CalendarEditFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<CalendarEditFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new CalendarEditFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(CalendarEditFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(CalendarEditFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
