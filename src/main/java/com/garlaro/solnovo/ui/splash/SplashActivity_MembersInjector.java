/*
 * Injects a SplashActivity in two layers. The three fields declared for BaseActivity are set first
 * through BaseActivity_MembersInjector's static setters, then the activity's own navigator,
 * settings storage and config repository. One provider is held per field, and each is asked for a
 * value once per injectMembers call. The static setters let other injectors fill the same fields
 * without an instance of this class.
 */
package com.garlaro.solnovo.ui.splash;

import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("all")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * There are two separate Navigator providers: this one feeds BaseActivity's navigator field, and
   * mNavigatorProvider feeds SplashActivity's own mNavigator.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Arguments are positional and two share the type Provider<Navigator>. Swapping them still
   * compiles but fills the base and subclass navigator fields from each other's providers.
   */
  public SplashActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SplashActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, mSettingsStorageProvider, configRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each is wrapped with Providers.asDaggerProvider and
   * passed to the constructor in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(configRepositoryProvider));
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set first, following the constructor's parameter order, and the
    // subclass fields after them.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // mNavigator comes from its own provider and its own get call, separate from the
    // navigatorProvider call above.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Writes the field directly. The fields are package-private in SplashActivity, which is why this
   * class must share its package.
   */
  public static void injectMNavigator(SplashActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(SplashActivity instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectConfigRepository(SplashActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
