/*
 * Fills the activity's injected fields from four providers. The three base-activity fields, user
 * settings, user session and navigator, are set through the base activity's injector, then this
 * class's own mNavigator is set. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how those providers are scoped. The two create overloads
 * differ only in taking Dagger or javax providers; the javax ones are wrapped by
 * Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.summary.client;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryClientDataActivity_MembersInjector implements MembersInjector<SummaryClientDataActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Feeds the base class's navigator field. It is separate from mNavigatorProvider, which feeds
   * this class's mNavigator.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SummaryClientDataActivity_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryClientDataActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SummaryClientDataActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  public static MembersInjector<SummaryClientDataActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new SummaryClientDataActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  /**
   * Base-class fields are set before the subclass field, so by the time mNavigator is written the
   * inherited dependencies are already present.
   */
  @Override
  public void injectMembers(SummaryClientDataActivity instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the package-private field directly. That access works only from the activity's own
   * package.
   */
  public static void injectMNavigator(SummaryClientDataActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
