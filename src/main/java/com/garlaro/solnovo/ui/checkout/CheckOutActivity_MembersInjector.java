/*
 * Fills the injectable fields of a CheckOutActivity from Dagger providers. Both create factories
 * build the same injector: one takes dagger.internal providers directly, and the other first wraps
 * javax.inject providers with Providers.asDaggerProvider. injectMembers asks each provider for one
 * value per call, in a fixed order. It passes the first three values to
 * BaseActivity_MembersInjector and the last two to the static setters below, which assign the
 * checkout activity's own navigator and local storage fields.
 */
package com.garlaro.solnovo.ui.checkout;

import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckOutActivity_MembersInjector
    implements MembersInjector<CheckOutActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Feeds the navigator that BaseActivity_MembersInjector sets, while mNavigatorProvider below
   * feeds CheckOutActivity's own mNavigator field; each is asked separately, so whether both get
   * one object depends on the binding behind them.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  public CheckOutActivity_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    // Providers are only stored here; no value is fetched until injectMembers runs.
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
  }

  public static MembersInjector<CheckOutActivity> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider) {
    return new CheckOutActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, mLocalStorageRepositoryProvider);
  }

  public static MembersInjector<CheckOutActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider) {
    // Wraps each javax.inject provider so the instance holds only dagger.internal providers, the
    // same as the other factory.
    return new CheckOutActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider));
  }

  @Override
  public void injectMembers(CheckOutActivity instance) {
    // get() is called once per provider for each injection, so a provider that throws leaves every
    // field after it unset while the ones before it stay assigned.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as is;
   * being static, it can also set this one field without a full injector.
   */
  public static void injectMNavigator(CheckOutActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMLocalStorageRepository(CheckOutActivity instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }
}
