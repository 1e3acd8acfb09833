/*
 * Fills the activity's injected fields from four providers. Three of them go to base-activity
 * fields through `BaseActivity_MembersInjector`, and the fourth goes to this activity's
 * `mNavigator`. There are two `create` overloads: one takes Dagger's internal `Provider` directly,
 * the other takes `javax.inject.Provider` and wraps each one with `Providers.asDaggerProvider`.
 * Each `injectMembers` call asks every provider for one value, so whether instances are shared
 * depends on how each provider is bound.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryDeliveryAddressActivity_MembersInjector implements MembersInjector<SummaryDeliveryAddressActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;
  private final Provider<UserSession> mUserSessionProvider;
  /**
   * The two Navigator providers stay separate because they fill different fields, the base
   * activity's `navigator` and this class's `mNavigator`.
   */
  private final Provider<Navigator> navigatorProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public SummaryDeliveryAddressActivity_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SummaryDeliveryAddressActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SummaryDeliveryAddressActivity_MembersInjector(
        mUserSettingsProvider,
        mUserSessionProvider,
        navigatorProvider,
        mNavigatorProvider);
  }

  public static MembersInjector<SummaryDeliveryAddressActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new SummaryDeliveryAddressActivity_MembersInjector(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(SummaryDeliveryAddressActivity instance) {
    // Base-activity fields are set first, then this activity's own field.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class lives in the activity's
   * package; as a static method it can also be called on its own.
   */
  public static void injectMNavigator(SummaryDeliveryAddressActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
