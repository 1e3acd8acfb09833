/*
 * Performs Dagger field injection into ProfileOrderDetailsPresenter. It holds four providers and,
 * on each injectMembers call, takes a fresh value from every provider and writes it into a field.
 * Two providers supply UserSettings: one goes to the BasePaymentPresenter field through that
 * class's injector and the other to the presenter's own mUserSettings. The static inject methods
 * let other generated code set a single field directly.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Fills the order repository, session and settings of ProfileOrderDetailsPresenter after BasePaymentPresenter's own settings field.
 */
public final class ProfileOrderDetailsPresenter_MembersInjector implements MembersInjector<ProfileOrderDetailsPresenter> {
  /**
   * Supplies the UserSettings for the base payment presenter's field, not for the subclass field
   * filled by mUserSettingsProvider.
   */
  private final Provider<UserSettings> mUserSettingsProvider2;

  private final Provider<OrdersRepository> mOrdersRepositoryProvider;

  private final Provider<UserSession> mUserSessionProvider;

  /**
   * Supplies the presenter's own mUserSettings, written after the base field.
   */
  private final Provider<UserSettings> mUserSettingsProvider;

  public ProfileOrderDetailsPresenter_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider2,
      Provider<OrdersRepository> mOrdersRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    this.mUserSettingsProvider2 = mUserSettingsProvider2;
    this.mOrdersRepositoryProvider = mOrdersRepositoryProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  /**
   * Factory for Dagger's own Provider type; it stores the providers as given.
   */
  public static MembersInjector<ProfileOrderDetailsPresenter> create(
      Provider<UserSettings> mUserSettingsProvider2,
      Provider<OrdersRepository> mOrdersRepositoryProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    return new ProfileOrderDetailsPresenter_MembersInjector(mUserSettingsProvider2, mOrdersRepositoryProvider, mUserSessionProvider, mUserSettingsProvider);
  }

  /**
   * Overload for javax.inject providers; each one is wrapped with Providers.asDaggerProvider, and
   * then the same constructor is used.
   */
  public static MembersInjector<ProfileOrderDetailsPresenter> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider2,
      javax.inject.Provider<OrdersRepository> mOrdersRepositoryProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new ProfileOrderDetailsPresenter_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider2), Providers.asDaggerProvider(mOrdersRepositoryProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(ProfileOrderDetailsPresenter instance) {
    // The superclass field is set first, then the subclass fields in the order of the constructor
    // arguments.
    BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider2.get());
    injectMOrdersRepository(instance, mOrdersRepositoryProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    // Assigns the presenter's mUserSettings, separate from the base-class field set by the first
    // call.
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  public static void injectMOrdersRepository(ProfileOrderDetailsPresenter instance, OrdersRepository mOrdersRepository) {
    instance.mOrdersRepository = mOrdersRepository;
  }

  public static void injectMUserSession(ProfileOrderDetailsPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMUserSettings(ProfileOrderDetailsPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
