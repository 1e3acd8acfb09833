/*
 * Injects SummaryEndActivity. The three fields inherited from BaseActivity are set through
 * BaseActivity_MembersInjector, then the activity's own mNavigator. Two separate Navigator
 * providers are held, one for the base class field and one for mNavigator, so the two fields are
 * filled independently.
 */
package com.garlaro.solnovo.ui.summary.end;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryEndActivity_MembersInjector implements MembersInjector<SummaryEndActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * navigatorProvider feeds the base class field and mNavigatorProvider feeds this class's own
   * field. Whether both hand out the same object depends on how they are bound.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SummaryEndActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryEndActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SummaryEndActivity_MembersInjector(
        mUserSettingsProvider,
        mUserSessionProvider,
        navigatorProvider,
        mNavigatorProvider);
  }

  /**
   * Wraps each javax.inject provider for dagger, so both create methods reach the same
   * constructor.
   */
  public static MembersInjector<SummaryEndActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new SummaryEndActivity_MembersInjector(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(SummaryEndActivity instance) {
    // Sets the base class fields first, in the order settings, session, navigator, and the
    // subclass field last.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(SummaryEndActivity instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
