/*
 * Sets five fields on the albums activity. Three are inherited from BaseActivity and go through
 * its injector, then the activity's own navigator and user-settings fields are set. The base class
 * and the activity each declare a Navigator field and a UserSettings field, so each field has its
 * own provider. The activity's settings provider is stored as mUserSettingsProvider2.
 */
package com.garlaro.solnovo.ui.photos.empik.upload;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmpikAlbumsActivity_MembersInjector implements MembersInjector<EmpikAlbumsActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Feeds the activity's own mUserSettings, the value the albums adapter is built with.
   * mUserSettingsProvider feeds the base class's field.
   */
  private final Provider<UserSettings> mUserSettingsProvider2;

  public EmpikAlbumsActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider2) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
  }

  public static MembersInjector<EmpikAlbumsActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider2) {
    return new EmpikAlbumsActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, mUserSettingsProvider2);
  }

  /**
   * Wraps all five javax.inject providers with Providers.asDaggerProvider before building the
   * injector.
   */
  public static MembersInjector<EmpikAlbumsActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider2) {
    return new EmpikAlbumsActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mUserSettingsProvider2));
  }

  /**
   * Base fields first, then the subclass's two fields. Each provider's get() runs once per call.
   */
  @Override
  public void injectMembers(EmpikAlbumsActivity instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider2.get());
  }

  public static void injectMNavigator(EmpikAlbumsActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * It shares its name with the base injector's setter but writes the activity's own field, so a
   * caller has to pick the class that matches the field it means.
   */
  public static void injectMUserSettings(EmpikAlbumsActivity instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
