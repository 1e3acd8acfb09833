/*
 * Sets the fragment's injected Navigator field from a provider. Both create overloads build the
 * same injector; the one taking a javax.inject.Provider wraps it as a Dagger provider first.
 * injectMembers asks the provider for a value on every call and writes it straight into the
 * package-private field.
 */
package com.garlaro.solnovo.ui.profile.settings;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public ProfileSettingsFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new ProfileSettingsFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<ProfileSettingsFragment> create(final javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new ProfileSettingsFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; this works because mNavigator is
   * package-private in the same package.
   */
  public static void injectMNavigator(ProfileSettingsFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
