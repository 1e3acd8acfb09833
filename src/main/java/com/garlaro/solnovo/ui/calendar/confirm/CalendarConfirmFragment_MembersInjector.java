/*
 * Sets CalendarConfirmFragment's Navigator field from a Dagger provider. One create overload takes
 * a dagger.internal.Provider, and the other wraps a javax.inject.Provider with
 * Providers.asDaggerProvider. injectMembers asks the provider for a value on every call.
 */
package com.garlaro.solnovo.ui.calendar.confirm;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarConfirmFragment_MembersInjector
    implements MembersInjector<CalendarConfirmFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public CalendarConfirmFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CalendarConfirmFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new CalendarConfirmFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<CalendarConfirmFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new CalendarConfirmFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(CalendarConfirmFragment instance) {
    // Whether get returns a new or a shared Navigator depends on the binding's scope, not on this
    // class.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so mNavigator must stay visible inside this package.
   */
  public static void injectMNavigator(CalendarConfirmFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
