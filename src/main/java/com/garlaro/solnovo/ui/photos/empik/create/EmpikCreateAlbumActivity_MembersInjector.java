/*
 * Sets the create-album activity's injected fields. Three are inherited from BaseActivity and go
 * through that class's injector, then the activity's own navigator field is set. Two Navigator
 * providers exist because the base class and the activity each declare a Navigator field. Both
 * fields are filled on every call.
 */
package com.garlaro.solnovo.ui.photos.empik.create;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmpikCreateAlbumActivity_MembersInjector implements MembersInjector<EmpikCreateAlbumActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Feeds the base class's navigator field.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds the activity's own mNavigator. Nothing here makes it the same instance that
   * navigatorProvider supplies.
   */
  private final Provider<Navigator> mNavigatorProvider;

  public EmpikCreateAlbumActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<EmpikCreateAlbumActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new EmpikCreateAlbumActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  /**
   * Wraps the four javax.inject providers with Providers.asDaggerProvider and delegates to the
   * constructor.
   */
  public static MembersInjector<EmpikCreateAlbumActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new EmpikCreateAlbumActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  /**
   * Base-class fields first, then the subclass field, with one get() per provider per call.
   */
  @Override
  public void injectMembers(EmpikCreateAlbumActivity instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the package-private field directly.
   */
  public static void injectMNavigator(EmpikCreateAlbumActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
