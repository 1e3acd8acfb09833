/*
 * Injects a ProfileConnectionPresenter's dependencies from thirteen Dagger providers held since
 * construction. Each injectMembers call reads every provider once and passes the value to the
 * static setter of the class that declares the field: first BaseGoogleApiPresenter, then
 * BaseProfilePresenter, then this presenter's own fields. Context and BasketStorage each come from
 * two separate providers, one per setter that takes them. Beyond those providers the injector
 * keeps no state, so one instance can inject any number of presenters.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.content.Context;

import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.ConnectedProfilesUseCase;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileConnectionPresenter_MembersInjector
    implements MembersInjector<ProfileConnectionPresenter> {
  /**
   * Feeds the Context set through BaseGoogleApiPresenter_MembersInjector; the BaseProfilePresenter
   * Context comes from mContextProvider2 instead.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  /**
   * Second Context provider, used only for BaseProfilePresenter_MembersInjector.injectMContext.
   */
  private final Provider<Context> mContextProvider2;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConnectedProfilesUseCase> connectedProfilesUseCaseProvider;

  /**
   * Second BasketStorage provider, feeding this presenter's own injectMBasketStorage, while
   * mBasketStorageProvider feeds the setter in BaseProfilePresenter_MembersInjector.
   */
  private final Provider<BasketStorage> mBasketStorageProvider2;

  private final Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider;

  /**
   * Parameter order must match every call in both create overloads. The two Context and the two
   * BasketStorage parameters share types, so swapping one pair would still compile but route
   * values to the wrong setters.
   */
  public ProfileConnectionPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<LogoutUseCase> logoutProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<Context> mContextProvider2,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectedProfilesUseCase> connectedProfilesUseCaseProvider,
      Provider<BasketStorage> mBasketStorageProvider2,
      Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider) {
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
    this.connectedProfilesUseCaseProvider = connectedProfilesUseCaseProvider;
    this.mBasketStorageProvider2 = mBasketStorageProvider2;
    this.mGooglePhotosRepositoryProvider = mGooglePhotosRepositoryProvider;
  }

  /**
   * Overload for dagger.internal.Provider: the providers are stored exactly as given.
   */
  public static MembersInjector<ProfileConnectionPresenter> create(
      Provider<Context> mContextProvider,
      Provider<LogoutUseCase> logoutProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<Context> mContextProvider2,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConnectedProfilesUseCase> connectedProfilesUseCaseProvider,
      Provider<BasketStorage> mBasketStorageProvider2,
      Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider) {
    return new ProfileConnectionPresenter_MembersInjector(mContextProvider, logoutProvider, mUserSessionProvider, mUserSettingsProvider, mUserAccountRepositoryProvider, mContextProvider2, mBasketStorageProvider, mSettingsStorageProvider, logRepositoryProvider, configRepositoryProvider, connectedProfilesUseCaseProvider, mBasketStorageProvider2, mGooglePhotosRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider: each provider is wrapped with Providers.asDaggerProvider
   * first, so both overloads build the same injector.
   */
  public static MembersInjector<ProfileConnectionPresenter> create(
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
      javax.inject.Provider<ConnectedProfilesUseCase> connectedProfilesUseCaseProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider2,
      javax.inject.Provider<GooglePhotosRepository> mGooglePhotosRepositoryProvider) {
    return new ProfileConnectionPresenter_MembersInjector(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(logoutProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserAccountRepositoryProvider), Providers.asDaggerProvider(mContextProvider2), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(connectedProfilesUseCaseProvider), Providers.asDaggerProvider(mBasketStorageProvider2), Providers.asDaggerProvider(mGooglePhotosRepositoryProvider));
  }

  /**
   * Setters run in declaration order of the field owners, base classes before this class. Each
   * provider's get() is called once per call, so a provider that creates new objects yields fresh
   * ones for every presenter injected.
   */
  @Override
  public void injectMembers(ProfileConnectionPresenter instance) {
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, mUserAccountRepositoryProvider.get());
    BaseProfilePresenter_MembersInjector.injectMContext(instance, mContextProvider2.get());
    BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryProvider.get());
    BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    // The presenter's own fields are written last, after all inherited fields are set.
    injectConnectedProfilesUseCase(instance, connectedProfilesUseCaseProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider2.get());
    injectMGooglePhotosRepository(instance, mGooglePhotosRepositoryProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance, the same way this
   * class calls the base classes' setters. The value is assigned as is, with no null check.
   */
  public static void injectConnectedProfilesUseCase(ProfileConnectionPresenter instance,
      ConnectedProfilesUseCase connectedProfilesUseCase) {
    instance.connectedProfilesUseCase = connectedProfilesUseCase;
  }

  public static void injectMBasketStorage(ProfileConnectionPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMGooglePhotosRepository(ProfileConnectionPresenter instance,
      GooglePhotosRepository mGooglePhotosRepository) {
    instance.mGooglePhotosRepository = mGooglePhotosRepository;
  }
}
