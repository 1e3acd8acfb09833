/*
 * Injects the Navigator into CalendarFillFragment from a provider; the javax.inject factory
 * overload adapts its provider first, and injectMembers fetches a value on each call.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarFillFragment_MembersInjector implements MembersInjector<CalendarFillFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public CalendarFillFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CalendarFillFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new CalendarFillFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<CalendarFillFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new CalendarFillFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(CalendarFillFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the protected field directly, which is possible because this class shares the
   * fragment's package.
   */
  public static void injectMNavigator(CalendarFillFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
