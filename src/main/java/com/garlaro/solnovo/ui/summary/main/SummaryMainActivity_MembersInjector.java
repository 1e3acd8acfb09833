/*
 * Dagger members injector for SummaryMainActivity. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and assigns it. The first three values go to
 * BaseActivity fields through that class's own injector, and the fourth goes to this class's
 * mNavigator. Two Navigator providers exist because the base navigator and mNavigator are separate
 * fields, each filled on its own. The create overloads accept either Dagger's internal Provider or
 * javax.inject providers and build the same injector.
 */
package com.garlaro.solnovo.ui.summary.main;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryMainActivity_MembersInjector implements MembersInjector<SummaryMainActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Kept apart from navigatorProvider because it feeds the subclass field mNavigator rather than
   * the base-class navigator.
   */
  private final Provider<Navigator> mNavigatorProvider;

  public SummaryMainActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryMainActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new SummaryMainActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  public static MembersInjector<SummaryMainActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider, 
      javax.inject.Provider<UserSession> mUserSessionProvider, 
      javax.inject.Provider<Navigator> navigatorProvider, 
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // produce an injector built the same way.
    return new SummaryMainActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(SummaryMainActivity instance) {
    // Base-class fields are filled first and the subclass field last; every get call happens once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, which works because mNavigator has package visibility and this
   * class shares its package.
   */
  public static void injectMNavigator(SummaryMainActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
