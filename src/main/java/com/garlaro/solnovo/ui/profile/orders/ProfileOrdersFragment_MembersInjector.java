/*
 * Sets the mNavigator field of ProfileOrdersFragment from a provider, with create overloads for
 * Dagger and javax.inject providers.
 */
package com.garlaro.solnovo.ui.profile.orders;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileOrdersFragment_MembersInjector implements MembersInjector<ProfileOrdersFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public ProfileOrdersFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ProfileOrdersFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new ProfileOrdersFragment_MembersInjector(mNavigatorProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so the resulting injector
   * works the same as one from the other overload.
   */
  public static MembersInjector<ProfileOrdersFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new ProfileOrdersFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(ProfileOrdersFragment instance) {
    // Asks the provider for a Navigator on each call and writes it straight into the fragment's
    // field.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(ProfileOrdersFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
