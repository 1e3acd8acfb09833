/*
 * Dagger fills LocationEventRegisterFragment through this class. injectMembers takes one Navigator
 * from the provider on each call and assigns it straight to the fragment's field. The two create
 * overloads build the same injector: one from a Dagger provider, and one from a javax.inject
 * provider wrapped by Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.location_event;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets the navigator of LocationEventRegisterFragment.
 */
public final class LocationEventRegisterFragment_MembersInjector implements MembersInjector<LocationEventRegisterFragment> {
  private final Provider<Navigator> navigatorProvider;

  public LocationEventRegisterFragment_MembersInjector(
      Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LocationEventRegisterFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new LocationEventRegisterFragment_MembersInjector(navigatorProvider);
  }

  public static MembersInjector<LocationEventRegisterFragment> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new LocationEventRegisterFragment_MembersInjector(Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(LocationEventRegisterFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The field is written directly, so it must be visible in this package and cannot be private.
   */
  public static void injectNavigator(LocationEventRegisterFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
