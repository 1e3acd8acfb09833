/*
 * Supplies the fragment's Navigator field from a Dagger provider. create accepts either Dagger's
 * Provider or a javax.inject.Provider, which it wraps with Providers.asDaggerProvider.
 * injectMembers calls get once per call and assigns the result through the static
 * injectMNavigator.
 */
package com.garlaro.solnovo.ui.profile.settings.password;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfilePasswordFragment_MembersInjector implements MembersInjector<ProfilePasswordFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public ProfilePasswordFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ProfilePasswordFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new ProfilePasswordFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<ProfilePasswordFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new ProfilePasswordFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(ProfilePasswordFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must share the fragment's package.
   */
  public static void injectMNavigator(ProfilePasswordFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
