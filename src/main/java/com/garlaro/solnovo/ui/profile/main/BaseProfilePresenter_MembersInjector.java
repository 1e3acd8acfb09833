/*
 * Fills a BaseProfilePresenter's injected fields from ten providers. One static create method
 * takes Dagger providers directly; the other wraps javax.inject providers with
 * Providers.asDaggerProvider. injectMembers then calls get once on each provider and passes the
 * result to a static setter. The setters assign fields directly, which works for package-private
 * fields because this class is in the presenter's package.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.connection.BaseProfileView;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked,rawtypes")
public final class BaseProfilePresenter_MembersInjector<ViewType extends BaseProfileView> implements MembersInjector<BaseProfilePresenter<ViewType>> {
  /**
   * Context provider whose value goes to the superclass injector's injectMContext, not to this
   * class's own setter.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  /**
   * Second Context provider, whose value goes to the mContext field declared in
   * BaseProfilePresenter.
   */
  private final Provider<Context> mContextProvider2;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Arguments are matched by position, and two of them share the Context type. Swapping
   * contextProvider and contextProvider2 would still compile but would send each context to the
   * other setter.
   */
  public BaseProfilePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogoutUseCase> logoutProvider, Provider<UserSession> mUserSessionProvider, Provider<UserSettings> mUserSettingsProvider, Provider<UserAccountRepository> mUserAccountRepositoryProvider, Provider<Context> contextProvider2, Provider<BasketStorage> mBasketStorageProvider, Provider<SettingsStorage> mSettingsStorageProvider, Provider<LogRepository> logRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.mContextProvider = contextProvider;
    this.logoutProvider = logoutProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
    this.mContextProvider2 = contextProvider2;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor; ViewType only fixes the generic type of the
   * returned injector.
   */
  public static <ViewType extends BaseProfileView> MembersInjector<BaseProfilePresenter<ViewType>> create(Provider<Context> contextProvider, Provider<LogoutUseCase> logoutProvider, Provider<UserSession> mUserSessionProvider, Provider<UserSettings> mUserSettingsProvider, Provider<UserAccountRepository> mUserAccountRepositoryProvider, Provider<Context> contextProvider2, Provider<BasketStorage> mBasketStorageProvider, Provider<SettingsStorage> mSettingsStorageProvider, Provider<LogRepository> logRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new BaseProfilePresenter_MembersInjector<ViewType>(contextProvider, logoutProvider, mUserSessionProvider, mUserSettingsProvider, mUserAccountRepositoryProvider, contextProvider2, mBasketStorageProvider, mSettingsStorageProvider, logRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped so the stored fields stay
   * dagger.internal.Provider, then passed on in the same order.
   */
  public static <ViewType extends BaseProfileView> MembersInjector<BaseProfilePresenter<ViewType>> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LogoutUseCase> logoutProvider, javax.inject.Provider<UserSession> mUserSessionProvider, javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider, javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<BasketStorage> mBasketStorageProvider, javax.inject.Provider<SettingsStorage> mSettingsStorageProvider, javax.inject.Provider<LogRepository> logRepositoryProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
    return new BaseProfilePresenter_MembersInjector<ViewType>(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(logoutProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserAccountRepositoryProvider), Providers.asDaggerProvider(contextProvider2), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider));
  }

  /**
   * Each call takes a fresh get from every provider, so whether two presenters share an object
   * depends on how that binding is scoped. Fields are set in the listed order, starting with the
   * superclass context.
   */
  @Override
  public void injectMembers(BaseProfilePresenter<ViewType> instance) {
    // The superclass injector sets its context here, before any of this class's fields.
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMUserAccountRepository(instance, mUserAccountRepositoryProvider.get());
    // Runs after the superclass context call and sets BaseProfilePresenter's own mContext from the
    // second provider.
    injectMContext(instance, mContextProvider2.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectLogRepository(instance, logRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * The setters are static, so they can be called without an injector instance; each assigns the
   * value as given, with no null check.
   */
  public static <ViewType extends BaseProfileView> void injectLogout(BaseProfilePresenter<ViewType> instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  public static <ViewType extends BaseProfileView> void injectMUserSession(BaseProfilePresenter<ViewType> instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static <ViewType extends BaseProfileView> void injectMUserSettings(BaseProfilePresenter<ViewType> instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static <ViewType extends BaseProfileView> void injectMUserAccountRepository(BaseProfilePresenter<ViewType> instance, UserAccountRepository mUserAccountRepository) {
    instance.mUserAccountRepository = mUserAccountRepository;
  }

  /**
   * Writes the mContext declared in BaseProfilePresenter; the superclass injector's injectMContext
   * is a separate call.
   */
  public static <ViewType extends BaseProfileView> void injectMContext(BaseProfilePresenter<ViewType> instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static <ViewType extends BaseProfileView> void injectMBasketStorage(BaseProfilePresenter<ViewType> instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static <ViewType extends BaseProfileView> void injectMSettingsStorage(BaseProfilePresenter<ViewType> instance, SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static <ViewType extends BaseProfileView> void injectLogRepository(BaseProfilePresenter<ViewType> instance, LogRepository logRepository) {
    instance.logRepository = logRepository;
  }

  public static <ViewType extends BaseProfileView> void injectConfigRepository(BaseProfilePresenter<ViewType> instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
