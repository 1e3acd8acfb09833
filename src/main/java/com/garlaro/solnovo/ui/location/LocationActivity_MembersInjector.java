/*
 * Sets a LocationActivity's four injected fields from Dagger providers. Three are declared on the
 * base activity and are set through BaseActivity_MembersInjector; the fourth is LocationActivity's
 * own mNavigator. Of the two create overloads, the javax.inject one adapts each argument with
 * Providers.asDaggerProvider before building the same injector.
 */
package com.garlaro.solnovo.ui.location;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Two separate Navigator providers exist: this one serves the base class's navigator, and
   * mNavigatorProvider serves the subclass's mNavigator. The two fields need not refer to the same
   * object.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public LocationActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new LocationActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider,
        navigatorProvider, mNavigatorProvider);
  }

  public static MembersInjector<LocationActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new LocationActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  /**
   * get() is called on every provider each time an activity instance is injected, and inherited
   * fields are filled before the activity's own field.
   */
  @Override
  public void injectMembers(LocationActivity instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Direct field assignment from the same package is why LocationActivity.mNavigator is
   * package-visible rather than private.
   */
  public static void injectMNavigator(LocationActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
