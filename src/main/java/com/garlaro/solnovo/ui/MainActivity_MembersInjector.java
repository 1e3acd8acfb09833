/*
 * Dagger members injector for MainActivity that sets six fields from six providers. injectMembers
 * first sets BaseActivity's user settings, session and navigator, then BaseMainActivity's
 * mNavigator, and last MainActivity's own mNavigator and userSettings. The two create overloads
 * build the same injector, and the second adapts javax.inject.Provider arguments with
 * Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Three separate Navigator providers feed three setters: navigatorProvider the BaseActivity one,
   * mNavigatorProvider the BaseMainActivity one, and activityNavigatorProvider MainActivity's own
   * injectMNavigator.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<Navigator> activityNavigatorProvider;

  /**
   * Second UserSettings provider, used for MainActivity.userSettings, while mUserSettingsProvider
   * serves the BaseActivity setter.
   */
  private final Provider<UserSettings> userSettingsProvider;

  /**
   * The constructor only stores the providers; the create methods pass them by position, and
   * several share a type, so their order decides which field each one reaches.
   */
  public MainActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider, Provider<Navigator> activityNavigatorProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider, Provider<Navigator> activityNavigatorProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new MainActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, activityNavigatorProvider, userSettingsProvider);
  }

  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<Navigator> activityNavigatorProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(activityNavigatorProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() is called once per injection, so whether the UserSettings or Navigator fields end
    // up sharing an instance depends on the bindings' scope.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMainActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMNavigator(instance, activityNavigatorProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  /**
   * Assigns instance.mNavigator from activityNavigatorProvider; injectMembers calls it after
   * BaseMainActivity_MembersInjector.injectMNavigator.
   */
  public static void injectMNavigator(MainActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectUserSettings(MainActivity instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
