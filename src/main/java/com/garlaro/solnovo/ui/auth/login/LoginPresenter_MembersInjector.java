/*
 * Sets every injected field of a LoginPresenter from thirteen providers: one context field of
 * BaseGoogleApiPresenter, nine fields of BaseProfilePresenter and three of LoginPresenter's own.
 * Either create overload builds it, from Dagger's internal providers or from javax.inject ones.
 * injectMembers calls each provider once per injection and fills the base classes' fields before
 * LoginPresenter's. The static inject methods each set one field, so other code can reuse them.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.domain.usecases.LoginUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * The parameter order in the constructor and in both create methods has to match; two providers
   * of one type, such as the two Context ones, are told apart only by position.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  /**
   * Feeds BaseProfilePresenter's context field, while mContextProvider feeds
   * BaseGoogleApiPresenter's.
   */
  private final Provider<Context> mContextProvider2;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LoginUseCase> mLoginUseCaseProvider;

  /**
   * Feeds LoginPresenter's own mUserSession, which is set apart from the one BaseProfilePresenter
   * gets from mUserSessionProvider.
   */
  private final Provider<UserSession> mUserSessionProvider2;

  /**
   * Feeds LoginPresenter's own mUserSettings; mUserSettingsProvider feeds the base class's.
   */
  private final Provider<UserSettings> mUserSettingsProvider2;

  /**
   * Only stores the providers; none of them is called until injectMembers, so building the
   * injector resolves no dependency.
   */
  public LoginPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<Context> mContextProvider2, Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LoginUseCase> mLoginUseCaseProvider,
      Provider<UserSession> mUserSessionProvider2, Provider<UserSettings> mUserSettingsProvider2) {
    this.mContextProvider = mContextProvider;
    this.logoutProvider = logoutProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
    this.mContextProvider2 = mContextProvider2;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mLoginUseCaseProvider = mLoginUseCaseProvider;
    this.mUserSessionProvider2 = mUserSessionProvider2;
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
  }

  /**
   * Takes Dagger's internal Provider type directly; the overload below adapts javax.inject
   * providers.
   */
  public static MembersInjector<LoginPresenter> create(Provider<Context> mContextProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<Context> mContextProvider2, Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LoginUseCase> mLoginUseCaseProvider,
      Provider<UserSession> mUserSessionProvider2, Provider<UserSettings> mUserSettingsProvider2) {
    return new LoginPresenter_MembersInjector(mContextProvider, logoutProvider, mUserSessionProvider, mUserSettingsProvider, mUserAccountRepositoryProvider, mContextProvider2, mBasketStorageProvider, mSettingsStorageProvider, logRepositoryProvider, configRepositoryProvider, mLoginUseCaseProvider, mUserSessionProvider2, mUserSettingsProvider2);
  }

  public static MembersInjector<LoginPresenter> create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<LogoutUseCase> logoutProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      javax.inject.Provider<Context> mContextProvider2,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<LoginUseCase> mLoginUseCaseProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider2,
      javax.inject.Provider<UserSettings> mUserSettingsProvider2) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so the constructor
    // deals with a single provider type.
    return new LoginPresenter_MembersInjector(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(logoutProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserAccountRepositoryProvider), Providers.asDaggerProvider(mContextProvider2), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(mLoginUseCaseProvider), Providers.asDaggerProvider(mUserSessionProvider2), Providers.asDaggerProvider(mUserSettingsProvider2));
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Every get() runs at injection time, so whether two presenters share an instance depends on
    // how each binding is scoped.
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, mUserAccountRepositoryProvider.get());
    // A second Context goes into BaseProfilePresenter's field; the first call of injectMembers set
    // BaseGoogleApiPresenter's.
    BaseProfilePresenter_MembersInjector.injectMContext(instance, mContextProvider2.get());
    BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryProvider.get());
    BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    // The login requests read mLoginUseCase when they start, so injection must be done before
    // login or loginViaSocial is called.
    injectMLoginUseCase(instance, mLoginUseCaseProvider.get());
    // These set LoginPresenter's own mUserSession and mUserSettings, which login, loginViaSocial
    // and getLastEmail read; the base class's copies were set above through
    // BaseProfilePresenter_MembersInjector.
    injectMUserSession(instance, mUserSessionProvider2.get());
    injectMUserSettings(instance, mUserSettingsProvider2.get());
  }

  /**
   * Static, so the field can be set without an instance of this injector.
   */
  public static void injectMLoginUseCase(LoginPresenter instance,
      LoginUseCase mLoginUseCase) {
    instance.mLoginUseCase = mLoginUseCase;
  }

  public static void injectMUserSession(LoginPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMUserSettings(LoginPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
