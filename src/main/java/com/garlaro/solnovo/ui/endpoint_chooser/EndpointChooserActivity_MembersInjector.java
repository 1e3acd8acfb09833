/*
 * Fills the injectable fields of EndpointChooserActivity from four providers. injectMembers first
 * sets the three fields inherited from BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own mNavigator, so base state is in place before subclass state. Two Navigator
 * providers are kept because the base class and this class each declare their own Navigator field,
 * and each field is fed separately.
 */
package com.garlaro.solnovo.ui.endpoint_chooser;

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
public final class EndpointChooserActivity_MembersInjector implements MembersInjector<EndpointChooserActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  // Feeds EndpointChooserActivity.mNavigator; navigatorProvider above feeds the BaseActivity field
  // instead.
  private final Provider<Navigator> mNavigatorProvider;

  public EndpointChooserActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<EndpointChooserActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new EndpointChooserActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so both
  // create overloads end in the same constructor.
  public static MembersInjector<EndpointChooserActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new EndpointChooserActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(EndpointChooserActivity instance) {
    // Each provider's get() is called once per injection, so scoping decides whether the two
    // Navigator fields end up holding the same instance.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  // Writes the field directly, which only compiles because mNavigator is not private in the
  // activity.
  public static void injectMNavigator(EndpointChooserActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
