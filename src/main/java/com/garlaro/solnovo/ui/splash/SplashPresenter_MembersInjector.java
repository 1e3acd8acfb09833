/*
 * Fills the dependency fields of a SplashPresenter from five providers. Dagger's members-injection
 * contract drives it: a caller gets an instance from either create overload and calls
 * injectMembers on an already-built presenter. The injector keeps the providers themselves, not
 * values, so each injectMembers call asks every provider again and assigns whatever it yields
 * then. The static inject helpers do the actual field writes and can also be called one at a time.
 * They write package-visible fields directly, so the presenter's fields must stay reachable from
 * this package.
 */
package com.garlaro.solnovo.ui.splash;

import com.solnovo.analytics.PerformanceAnalytics;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Held as providers so that resolving a dependency is put off until injectMembers runs, not done
   * when the injector is built.
   */
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<PerformanceAnalytics> performanceProvider;

  private final Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider;

  public SplashPresenter_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<PerformanceAnalytics> performanceProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.performanceProvider = performanceProvider;
    this.mAnonymousSessionTokenRepositoryProvider = mAnonymousSessionTokenRepositoryProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<PerformanceAnalytics> performanceProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider) {
    return new SplashPresenter_MembersInjector(mUserSettingsProvider, mSettingsStorageProvider, mUserSessionProvider, performanceProvider, mAnonymousSessionTokenRepositoryProvider);
  }

  /**
   * Same as the other overload, but first wraps each javax.inject.Provider with
   * Providers.asDaggerProvider, so both overloads end up calling the one constructor.
   */
  public static MembersInjector<SplashPresenter> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<PerformanceAnalytics> performanceProvider,
      javax.inject.Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider) {
    return new SplashPresenter_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(performanceProvider), Providers.asDaggerProvider(mAnonymousSessionTokenRepositoryProvider));
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectMAnonymousSessionTokenRepository(instance, mAnonymousSessionTokenRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check; a null passed here replaces whatever value the presenter
   * held.
   */
  public static void injectMUserSettings(SplashPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMSettingsStorage(SplashPresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMUserSession(SplashPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectPerformance(SplashPresenter instance, PerformanceAnalytics performance) {
    instance.performance = performance;
  }

  public static void injectMAnonymousSessionTokenRepository(SplashPresenter instance,
      AnonymousSessionTokenRepository mAnonymousSessionTokenRepository) {
    instance.mAnonymousSessionTokenRepository = mAnonymousSessionTokenRepository;
  }
}
