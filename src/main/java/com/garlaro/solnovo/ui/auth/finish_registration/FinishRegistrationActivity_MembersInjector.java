/*
 * Fills the injected fields of FinishRegistrationActivity. injectMembers takes one value from each
 * of the three providers and sets the user settings and session through
 * BaseActivity_MembersInjector, because those fields belong to the base activity. It then sets the
 * navigator itself. create and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishRegistrationActivity_MembersInjector
    implements MembersInjector<FinishRegistrationActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public FinishRegistrationActivity_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<FinishRegistrationActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new FinishRegistrationActivity_MembersInjector(
        mUserSettingsProvider,
        userSessionProvider,
        mNavigatorProvider);
  }

  @Override
  public void injectMembers(FinishRegistrationActivity instance) {
    // The base-class fields are written before the activity's own navigator, and each provider is
    // asked again for every instance that is injected.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, userSessionProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so mNavigator on the activity must remain accessible from this
   * package for the assignment to compile.
   */
  public static void injectMNavigator(FinishRegistrationActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
