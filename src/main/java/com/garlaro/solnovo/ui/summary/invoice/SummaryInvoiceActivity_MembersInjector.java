/*
 * Fills the injectable fields of a SummaryInvoiceActivity from four Dagger providers. Either
 * create factory builds the injector, and the javax.inject overload first adapts each provider
 * with Providers.asDaggerProvider. Each time injectMembers runs, it calls get() on every provider
 * once. Three of the values go to BaseActivity_MembersInjector for the inherited fields, and the
 * activity's own mNavigator is set directly.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryInvoiceActivity_MembersInjector implements MembersInjector<SummaryInvoiceActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Two separate Navigator providers are kept. This one feeds the navigator field declared on the
   * base activity, and mNavigatorProvider feeds the subclass's mNavigator, so the two fields can
   * receive different instances depending on how each provider is bound.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SummaryInvoiceActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryInvoiceActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SummaryInvoiceActivity_MembersInjector(
        mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  public static MembersInjector<SummaryInvoiceActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new SummaryInvoiceActivity_MembersInjector(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(SummaryInvoiceActivity instance) {
    // Base-class fields are set first, in the same order as the constructor parameters; each get()
    // may build a new object or return a cached one, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static so any caller can set the field without an injector instance; the direct assignment
   * compiles only because mNavigator is not private and is visible from this package.
   */
  public static void injectMNavigator(SummaryInvoiceActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
