/*
 * Sets the dependencies of a ProfileMainPresenter from thirteen providers, one per injected field.
 * The two create methods build the injector, and the second first wraps each javax.inject provider
 * with Providers.asDaggerProvider. injectMembers calls get() once on every provider and hands each
 * value to a static setter, in this order: the context through
 * BaseGoogleApiPresenter_MembersInjector, then nine values through
 * BaseProfilePresenter_MembersInjector, then the three fields ProfileMainPresenter declares
 * itself. Providers are matched to fields only by argument position, so the constructor, both
 * create methods and injectMembers must keep the same order.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileMainPresenter_MembersInjector implements MembersInjector<ProfileMainPresenter> {
  /**
   * Context for the field set through BaseGoogleApiPresenter_MembersInjector. A separate Context
   * provider follows in mProfileContextProvider.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * UserSettings for the field written by
   * BaseProfilePresenter_MembersInjector.injectMUserSettings.
   */
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  /**
   * Context handed to BaseProfilePresenter_MembersInjector.injectMContext. It is kept apart from
   * mContextProvider because each one fills a different field, even though both carry the same
   * type.
   */
  private final Provider<Context> mProfileContextProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ProfileStaticPage> mProfileStaticPageProvider;

  /**
   * A second UserSettings provider, feeding the userSettings field that ProfileMainPresenter
   * declares itself. It shares a type with mUserSettingsProvider, so swapping the two arguments
   * still compiles but fills the wrong field.
   */
  private final Provider<UserSettings> presenterUserSettingsProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Takes its providers in the same positional order that injectMembers uses them. Two pairs share
   * a type (Context and UserSettings), so the compiler cannot catch a swap between them.
   */
  public ProfileMainPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<LogoutUseCase> logoutProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<Context> mProfileContextProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileStaticPage> mProfileStaticPageProvider,
      Provider<UserSettings> presenterUserSettingsProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.logoutProvider = logoutProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
    this.mProfileContextProvider = mProfileContextProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mProfileStaticPageProvider = mProfileStaticPageProvider;
    this.presenterUserSettingsProvider = presenterUserSettingsProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  /**
   * Factory taking Dagger's own Provider type; it forwards the arguments unchanged and in the same
   * order.
   */
  public static MembersInjector<ProfileMainPresenter> create(
      Provider<Context> mContextProvider,
      Provider<LogoutUseCase> logoutProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      Provider<Context> mProfileContextProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileStaticPage> mProfileStaticPageProvider,
      Provider<UserSettings> presenterUserSettingsProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new ProfileMainPresenter_MembersInjector(
        mContextProvider, logoutProvider, mUserSessionProvider, mUserSettingsProvider, mUserAccountRepositoryProvider, mProfileContextProvider, mBasketStorageProvider, mSettingsStorageProvider, logRepositoryProvider, configRepositoryProvider, mProfileStaticPageProvider, presenterUserSettingsProvider, discountRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
   * before reaching the constructor, so both overloads give an injector that behaves the same.
   */
  public static MembersInjector<ProfileMainPresenter> create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<LogoutUseCase> logoutProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider,
      javax.inject.Provider<Context> mProfileContextProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ProfileStaticPage> mProfileStaticPageProvider,
      javax.inject.Provider<UserSettings> presenterUserSettingsProvider,
      javax.inject.Provider<DiscountRepository> discountRepositoryProvider) {
    return new ProfileMainPresenter_MembersInjector(
        Providers.asDaggerProvider(mContextProvider),
        Providers.asDaggerProvider(logoutProvider),
        Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mUserAccountRepositoryProvider),
        Providers.asDaggerProvider(mProfileContextProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mSettingsStorageProvider),
        Providers.asDaggerProvider(logRepositoryProvider),
        Providers.asDaggerProvider(configRepositoryProvider),
        Providers.asDaggerProvider(mProfileStaticPageProvider),
        Providers.asDaggerProvider(presenterUserSettingsProvider),
        Providers.asDaggerProvider(discountRepositoryProvider));
  }

  /**
   * Superclass fields are filled before the subclass's own fields. Each provider is asked once per
   * call, so injecting two presenters requests each dependency twice.
   */
  @Override
  public void injectMembers(ProfileMainPresenter instance) {
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, mUserAccountRepositoryProvider.get());
    BaseProfilePresenter_MembersInjector.injectMContext(instance, mProfileContextProvider.get());
    BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, mBasketStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryProvider.get());
    BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    // These last three setters belong to this class and write fields that ProfileMainPresenter
    // declares.
    injectMProfileStaticPage(instance, mProfileStaticPageProvider.get());
    injectUserSettings(instance, presenterUserSettingsProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so ProfileMainPresenter.mProfileStaticPage must be reachable from
   * this package. A null argument is stored as it is.
   */
  public static void injectMProfileStaticPage(
      ProfileMainPresenter instance, ProfileStaticPage mProfileStaticPage) {
    instance.mProfileStaticPage = mProfileStaticPage;
  }

  /**
   * Public and static, like the BaseProfilePresenter_MembersInjector setters called above, so the
   * field can be set without an injector instance.
   */
  public static void injectUserSettings(ProfileMainPresenter instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  /**
   * Plain field assignment with no checks. When called from injectMembers, the value comes from
   * discountRepositoryProvider.
   */
  public static void injectDiscountRepository(
      ProfileMainPresenter instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
