/*
 * Dagger members injector for the summary map activity. It keeps four providers. `injectMembers`
 * first fills the three fields inherited from the base activity (user settings, user session and
 * navigator) through that class's injector, and then this class's own `mNavigator`. The two
 * `create` overloads accept either Dagger's `Provider` or `javax.inject.Provider`; the latter are
 * wrapped with `Providers.asDaggerProvider` so both paths build the same injector.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSummaryMapActivity_MembersInjector<P extends BaseSummaryMapActivityPresenter> implements MembersInjector<BaseSummaryMapActivity<P>> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  // Feeds the base activity's navigator field, while `mNavigatorProvider` below feeds the field
  // declared in `BaseSummaryMapActivity`. These are two separate fields that both get a
  // `Navigator`.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  // Arguments are positional, and both navigator providers have the same type, so swapping them
  // would still compile while filling the wrong fields.
  public BaseSummaryMapActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static <P extends BaseSummaryMapActivityPresenter> MembersInjector<BaseSummaryMapActivity<P>> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new BaseSummaryMapActivity_MembersInjector<P>(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  public static <P extends BaseSummaryMapActivityPresenter> MembersInjector<BaseSummaryMapActivity<P>> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseSummaryMapActivity_MembersInjector<P>(Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(BaseSummaryMapActivity<P> instance) {
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  // Static so that subclass injectors can set this field directly.
  public static <P extends BaseSummaryMapActivityPresenter> void injectMNavigator(
      BaseSummaryMapActivity<P> instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
