/*
 * Fills RegisterActivity's injected fields from four providers. The first three go to fields
 * declared on the base activity, through that class's injector helpers. The last goes to the
 * activity's own mNavigator. One create overload takes Dagger providers. The other takes
 * javax.inject providers and wraps each with Providers.asDaggerProvider before building the same
 * injector. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on how each binding is scoped.
 */
package com.garlaro.solnovo.ui.auth.register;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Two Navigator providers are kept apart: this one feeds the base activity's field, and
   * mNavigatorProvider feeds the subclass field.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RegisterActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new RegisterActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  public static MembersInjector<RegisterActivity> create(javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<UserSession> mUserSessionProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new RegisterActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The base activity's fields are set first, then the subclass field, so both levels of the
    // hierarchy are filled by one call.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static so that a single field can be set on an instance without building the whole injector.
   */
  public static void injectMNavigator(RegisterActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
