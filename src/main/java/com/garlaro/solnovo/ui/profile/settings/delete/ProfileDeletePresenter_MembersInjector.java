/*
 * Sets the presenter's seven @Inject fields from Dagger providers. One static create overload
 * accepts Dagger's own Provider type. The other accepts javax.inject.Provider and wraps each one
 * with Providers.asDaggerProvider, and both build the same injector. injectMembers asks every
 * provider for a value once per call and passes it to a static inject method that assigns the
 * matching field, so a single field can also be set on its own. The fields have no access
 * modifier, so this class must stay in the presenter's package.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.usecases.DeleteAccountUseCase;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileDeletePresenter_MembersInjector implements MembersInjector<ProfileDeletePresenter> {
  /**
   * There is one provider per injected field. The constructor stores them without null checks, so
   * a null provider fails only when injectMembers calls get on it.
   */
  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<DeleteAccountUseCase> mDeleteAccountUseCaseProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * The parameter order is fixed: logout, account repository, settings storage, delete use case,
   * basket storage, session, log repository. Both create overloads pass their arguments in this
   * order.
   */
  public ProfileDeletePresenter_MembersInjector(
      Provider<LogoutUseCase> logoutProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<DeleteAccountUseCase> mDeleteAccountUseCaseProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.logoutProvider = logoutProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mDeleteAccountUseCaseProvider = mDeleteAccountUseCaseProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and does nothing beyond
   * building the injector.
   */
  public static MembersInjector<ProfileDeletePresenter> create(
      Provider<LogoutUseCase> logoutProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<DeleteAccountUseCase> mDeleteAccountUseCaseProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<LogRepository> logRepositoryProvider) {
    return new ProfileDeletePresenter_MembersInjector(logoutProvider, mUserAccountRepositoryProvider, mSettingsStorageProvider, mDeleteAccountUseCaseProvider, mBasketStorageProvider, mUserSessionProvider, logRepositoryProvider);
  }

  /**
   * Each javax.inject.Provider is wrapped, so the injector holds only Dagger's Provider type.
   */
  public static MembersInjector<ProfileDeletePresenter> create(
      javax.inject.Provider<LogoutUseCase> logoutProvider,
      javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<DeleteAccountUseCase> mDeleteAccountUseCaseProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider) {
    return new ProfileDeletePresenter_MembersInjector(Providers.asDaggerProvider(logoutProvider), Providers.asDaggerProvider(mUserAccountRepositoryProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mDeleteAccountUseCaseProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(logRepositoryProvider));
  }

  /**
   * The presenter's methods and restartable factories dereference these fields, so injection must
   * finish before any of them is called. Each call takes a value from every provider again.
   */
  @Override
  public void injectMembers(ProfileDeletePresenter instance) {
    injectLogout(instance, logoutProvider.get());
    injectMUserAccountRepository(instance, mUserAccountRepositoryProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMDeleteAccountUseCase(instance, mDeleteAccountUseCaseProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectLogRepository(instance, logRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, replacing any earlier value.
   */
  public static void injectLogout(ProfileDeletePresenter instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  public static void injectMUserAccountRepository(ProfileDeletePresenter instance,
      UserAccountRepository mUserAccountRepository) {
    instance.mUserAccountRepository = mUserAccountRepository;
  }

  public static void injectMSettingsStorage(ProfileDeletePresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMDeleteAccountUseCase(ProfileDeletePresenter instance,
      DeleteAccountUseCase mDeleteAccountUseCase) {
    instance.mDeleteAccountUseCase = mDeleteAccountUseCase;
  }

  public static void injectMBasketStorage(ProfileDeletePresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMUserSession(ProfileDeletePresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectLogRepository(ProfileDeletePresenter instance, LogRepository logRepository) {
    instance.logRepository = logRepository;
  }
}
