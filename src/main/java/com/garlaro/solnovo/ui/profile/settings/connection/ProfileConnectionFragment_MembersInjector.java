/*
 * Fills the fragment's two injected fields, the Google account provider and the navigator, from
 * Dagger providers. create() builds an instance from either Dagger's own Provider type or
 * javax.inject providers, which are wrapped first. injectMembers reads each provider and assigns
 * through the static setters. The fragment triggers this from onCreate through its component,
 * before its click handlers need these fields.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileConnectionFragment_MembersInjector implements MembersInjector<ProfileConnectionFragment> {
  private final Provider<GoogleAccountProvider> mGoogleAccountProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public ProfileConnectionFragment_MembersInjector(Provider<GoogleAccountProvider> mGoogleAccountProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mGoogleAccountProvider = mGoogleAccountProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ProfileConnectionFragment> create(
      Provider<GoogleAccountProvider> mGoogleAccountProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new ProfileConnectionFragment_MembersInjector(mGoogleAccountProvider, mNavigatorProvider);
  }

  /**
   * The javax.inject overload wraps each provider with Providers.asDaggerProvider and then
   * delegates to the same constructor.
   */
  public static MembersInjector<ProfileConnectionFragment> create(
      javax.inject.Provider<GoogleAccountProvider> mGoogleAccountProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new ProfileConnectionFragment_MembersInjector(Providers.asDaggerProvider(mGoogleAccountProvider),
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(ProfileConnectionFragment instance) {
    // get() is called on each injection, so whether the instances are shared depends on how each
    // binding is scoped.
    injectMGoogleAccountProvider(instance, mGoogleAccountProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * The setters write the fields directly, which is why those fields in the fragment can't be
   * private.
   */
  public static void injectMGoogleAccountProvider(
      ProfileConnectionFragment instance, GoogleAccountProvider mGoogleAccountProvider) {
    instance.mGoogleAccountProvider = mGoogleAccountProvider;
  }

  public static void injectMNavigator(ProfileConnectionFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
