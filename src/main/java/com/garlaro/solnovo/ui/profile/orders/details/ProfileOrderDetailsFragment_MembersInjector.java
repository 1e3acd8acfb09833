/*
 * Fills ProfileOrderDetailsFragment's two injected fields, Navigator and UserSettings, from
 * providers held by the injector. One create overload takes Dagger providers; the other wraps
 * javax providers with Providers.asDaggerProvider first. injectMembers asks each provider for a
 * value on every call, Navigator first, and the static inject methods write one field directly.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileOrderDetailsFragment_MembersInjector implements MembersInjector<ProfileOrderDetailsFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public ProfileOrderDetailsFragment_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {

    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static MembersInjector<ProfileOrderDetailsFragment> create(Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {

    return new ProfileOrderDetailsFragment_MembersInjector(mNavigatorProvider, mUserSettingsProvider);
  }

  /**
   * Lets callers holding standard javax providers build the same injector.
   */
  public static MembersInjector<ProfileOrderDetailsFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider, javax.inject.Provider<UserSettings> mUserSettingsProvider) {

    return new ProfileOrderDetailsFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(ProfileOrderDetailsFragment instance) {
    // Each call reads the providers again, so whether the fragment gets shared or fresh instances
    // depends on their scoping.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  public static void injectMNavigator(ProfileOrderDetailsFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMUserSettings(ProfileOrderDetailsFragment instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
