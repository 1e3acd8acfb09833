/*
 * Sets ProfileDeleteFragment's mNavigator from a Dagger provider, calling get() once for each
 * injectMembers call.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileDeleteFragment_MembersInjector implements MembersInjector<ProfileDeleteFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public ProfileDeleteFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ProfileDeleteFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new ProfileDeleteFragment_MembersInjector(mNavigatorProvider);
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; otherwise it matches the other
   * create overload.
   */
  public static MembersInjector<ProfileDeleteFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new ProfileDeleteFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(ProfileDeleteFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is assigned as given.
   */
  public static void injectMNavigator(ProfileDeleteFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
