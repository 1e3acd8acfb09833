/*
 * Sets the presenter's injected UserSession field from a provider; getSettingsProfileItem needs
 * that field before it runs. Both create overloads build the same injector, the javax.inject one
 * after wrapping its provider. injectMembers fetches from the provider on every call.
 */
package com.garlaro.solnovo.ui.profile.settings;

import com.garlaro.solnovo.domain.repository.UserSession;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileSettingsPresenter_MembersInjector implements MembersInjector<ProfileSettingsPresenter> {
  private final Provider<UserSession> mUserSessionProvider;

  public ProfileSettingsPresenter_MembersInjector(Provider<UserSession> mUserSessionProvider) {
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<ProfileSettingsPresenter> create(Provider<UserSession> mUserSessionProvider) {
    return new ProfileSettingsPresenter_MembersInjector(mUserSessionProvider);
  }

  public static MembersInjector<ProfileSettingsPresenter> create(final javax.inject.Provider<UserSession> mUserSessionProvider) {
    return new ProfileSettingsPresenter_MembersInjector(Providers.asDaggerProvider(mUserSessionProvider));
  }

  @Override
  public void injectMembers(ProfileSettingsPresenter instance) {
    injectMUserSession(instance, mUserSessionProvider.get());
  }

  /**
   * Assigns the field directly, which relies on mUserSession being package-private in this
   * package.
   */
  public static void injectMUserSession(ProfileSettingsPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }
}
