/*
 * Dagger members injector that fills the activity's @Inject fields from five providers.
 * injectMembers first sets three fields through the base-activity injector. It then sets the
 * activity's own navigator and user settings. Two create overloads accept either Dagger or javax
 * providers, and the javax ones are wrapped into Dagger providers.
 */
package com.garlaro.solnovo.ui.summary.history;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryHistoryActivity_MembersInjector
    implements MembersInjector<SummaryHistoryActivity> {
  /**
   * The first three providers feed base-class fields and the last two feed fields declared on the
   * activity itself, which is why there are two settings providers and two navigator providers.
   */
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<UserSettings> mUserSettingsProvider2;

  public SummaryHistoryActivity_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider2) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
  }

  public static MembersInjector<SummaryHistoryActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider2) {
    return new SummaryHistoryActivity_MembersInjector(
        mUserSettingsProvider,
        mUserSessionProvider,
        navigatorProvider,
        mNavigatorProvider,
        mUserSettingsProvider2);
  }

  /**
   * Overload for javax.inject providers; each one is adapted with Providers.asDaggerProvider
   * before construction, so both overloads yield the same injector.
   */
  public static MembersInjector<SummaryHistoryActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider2) {
    return new SummaryHistoryActivity_MembersInjector(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(mUserSettingsProvider2));
  }

  /**
   * The base-class fields are set before the subclass fields, and each provider's get() is called
   * once per injection.
   */
  @Override
  public void injectMembers(SummaryHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    // The activity declares its own mUserSettings, so it gets a value here in addition to the one
    // set through the base injector.
    injectMUserSettings(instance, mUserSettingsProvider2.get());
  }

  /**
   * Static setters let a single field be assigned without building the whole injector.
   */
  public static void injectMNavigator(SummaryHistoryActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMUserSettings(
      SummaryHistoryActivity instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
