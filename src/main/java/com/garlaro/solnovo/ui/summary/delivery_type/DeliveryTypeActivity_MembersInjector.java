/*
 * Fills the delivery-type activity's injected fields: first the three declared by the base
 * activity, through the base injector, then this activity's own navigator and user settings. Every
 * field comes from its own provider. The base class's navigator and user settings and the
 * activity's own copies are therefore resolved by separate get calls, and whether they share an
 * object depends on the bindings.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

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
public final class DeliveryTypeActivity_MembersInjector implements MembersInjector<DeliveryTypeActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  // Feeds the activity's own mNavigator field, separate from the base class's navigator.
  private final Provider<Navigator> mNavigatorProvider;

  // Separate from mUserSettingsProvider: this one feeds the activity's own mUserSettings field,
  // not the base class's.
  private final Provider<UserSettings> mUserSettingsProvider2;

  public DeliveryTypeActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider2) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
  }

  public static MembersInjector<DeliveryTypeActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider2) {
    return new DeliveryTypeActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, mUserSettingsProvider2);
  }

  // Overload that accepts javax providers and wraps each one into Dagger's Provider type.
  public static MembersInjector<DeliveryTypeActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider2) {
    return new DeliveryTypeActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mUserSettingsProvider2));
  }

  @Override
  public void injectMembers(DeliveryTypeActivity instance) {
    // Base-class fields are injected before the activity's own fields.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider2.get());
  }

  // These static setters let a component set a single field directly.
  public static void injectMNavigator(DeliveryTypeActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMUserSettings(DeliveryTypeActivity instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
