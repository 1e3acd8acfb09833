/*
 * Fills the ten @Inject fields of ChooseLocationPresenter from Dagger providers. A create overload
 * builds the injector from either Dagger's own Provider type or javax.inject providers, which it
 * wraps first. injectMembers then calls get() on each provider and writes the result into the
 * matching presenter field. The static inject methods set one field each directly, without any
 * provider. The presenter needs these fields set before onCreate, since its registered requests
 * use the user account repository and the session.
 */
package com.garlaro.solnovo.ui.location.choose;

import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChooseLocationPresenter_MembersInjector implements MembersInjector<ChooseLocationPresenter> {
  /**
   * Each provider field matches one presenter field of the same type. injectMembers calls get() on
   * each of them exactly once per call.
   */
  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is obtained until
   * injectMembers runs.
   */
  public ChooseLocationPresenter_MembersInjector(Provider<LogoutUseCase> logoutProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<UserSession> mUserSessionProvider, Provider<BasketStorage> basketStorageProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.logoutProvider = logoutProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.mAnonymousSessionTokenRepositoryProvider = mAnonymousSessionTokenRepositoryProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * The providers are passed on by position, so their order must stay the same as the
   * constructor's parameters.
   */
  public static MembersInjector<ChooseLocationPresenter> create(
      Provider<LogoutUseCase> logoutProvider, Provider<UserSettings> mUserSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<UserSession> mUserSessionProvider, Provider<BasketStorage> basketStorageProvider,
      Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ChooseLocationPresenter_MembersInjector(logoutProvider, mUserSettingsProvider, mSettingsStorageProvider, mUserSessionProvider, basketStorageProvider, mAnonymousSessionTokenRepositoryProvider, mUserAccountRepositoryProvider, logRepositoryProvider, configRepositoryProvider, productsRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseLocationPresenter instance) {
    // Every field is overwritten on each call. Injecting the same presenter twice replaces its
    // dependencies with whatever the providers return at that moment.
    instance.logout = logoutProvider.get();
    instance.mUserSettings = mUserSettingsProvider.get();
    instance.mSettingsStorage = mSettingsStorageProvider.get();
    instance.mUserSession = mUserSessionProvider.get();
    instance.basketStorage = basketStorageProvider.get();
    instance.mAnonymousSessionTokenRepository = mAnonymousSessionTokenRepositoryProvider.get();
    instance.mUserAccountRepository = mUserAccountRepositoryProvider.get();
    instance.logRepository = logRepositoryProvider.get();
    instance.configRepository = configRepositoryProvider.get();
    instance.productsRepository = productsRepositoryProvider.get();
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider wraps each one before it
   * reaches the same constructor, so both create methods produce injectors that behave alike.
   */
  public static MembersInjector<ChooseLocationPresenter> create(
      javax.inject.Provider<LogoutUseCase> logoutProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<BasketStorage> basketStorageProvider,
      javax.inject.Provider<AnonymousSessionTokenRepository> mAnonymousSessionTokenRepositoryProvider,
      javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    return new ChooseLocationPresenter_MembersInjector(Providers.asDaggerProvider(logoutProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(basketStorageProvider), Providers.asDaggerProvider(mAnonymousSessionTokenRepositoryProvider), Providers.asDaggerProvider(mUserAccountRepositoryProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(productsRepositoryProvider));
  }

  /**
   * This LogoutUseCase runs the local logout both when the remote logout ends and directly for
   * users who are not logged in.
   */
  public static void injectLogout(ChooseLocationPresenter instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  /**
   * These UserSettings hold the language taken from the chosen location, and getUserSettings also
   * hands them out.
   */
  public static void injectMUserSettings(ChooseLocationPresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  /**
   * This SettingsStorage supplies the app instance token, the endpoint check and the app-opened
   * flag.
   */
  public static void injectMSettingsStorage(ChooseLocationPresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  /**
   * The UserSession set here is the one that both token requests write and that logOutFromEmpik
   * reads.
   */
  public static void injectMUserSession(ChooseLocationPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  /**
   * This BasketStorage is emptied by clearBasket.
   */
  public static void injectBasketStorage(ChooseLocationPresenter instance,
      BasketStorage basketStorage) {
    instance.basketStorage = basketStorage;
  }

  /**
   * This repository serves only getAnonymousSessionToken, which is not tied to a registered
   * request id.
   */
  public static void injectMAnonymousSessionTokenRepository(ChooseLocationPresenter instance,
      AnonymousSessionTokenRepository mAnonymousSessionTokenRepository) {
    instance.mAnonymousSessionTokenRepository = mAnonymousSessionTokenRepository;
  }

  /**
   * This repository backs both requests registered in onCreate, so it must be set before onCreate
   * runs.
   */
  public static void injectMUserAccountRepository(ChooseLocationPresenter instance,
      UserAccountRepository mUserAccountRepository) {
    instance.mUserAccountRepository = mUserAccountRepository;
  }

  public static void injectLogRepository(ChooseLocationPresenter instance,
      LogRepository logRepository) {
    instance.logRepository = logRepository;
  }

  /**
   * This ConfigRepository backs the remote-config reset, the remote-config init and the
   * translation flag.
   */
  public static void injectConfigRepository(ChooseLocationPresenter instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * This repository is used only by resetProducts.
   */
  public static void injectProductsRepository(ChooseLocationPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
