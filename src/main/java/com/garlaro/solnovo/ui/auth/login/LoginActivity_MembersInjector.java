/*
 * Dagger members injector that fills the fields of a LoginActivity. injectMembers first sets the
 * three fields declared on BaseActivity through BaseActivity_MembersInjector, then LoginActivity's
 * own mNavigator. Two separate Navigator providers are held: one for the base class's navigator
 * field and one for mNavigator, so each field gets its own get call.
 */
package com.garlaro.solnovo.ui.auth.login;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Feeds BaseActivity's navigator field, while mNavigatorProvider feeds LoginActivity.mNavigator;
   * both have the same type, so swapping them in a create call compiles without error.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public LoginActivity_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new LoginActivity_MembersInjector(
        mUserSettingsProvider,
        mUserSessionProvider,
        navigatorProvider,
        mNavigatorProvider
    );
  }

  /**
   * Overload for javax.inject providers; each one is wrapped with Providers.asDaggerProvider
   * before construction.
   */
  public static MembersInjector<LoginActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new LoginActivity_MembersInjector(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(mNavigatorProvider)
    );
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Runs last, after the base-class fields are set, calling the static helper with a fresh get
    // from mNavigatorProvider.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static so it can be called on its own with any Navigator; it writes the package-private field
   * directly, which works because this class shares LoginActivity's package.
   */
  public static void injectMNavigator(LoginActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
