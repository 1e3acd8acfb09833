/*
 * Fills the three injected fields of ProfileOrdersPresenter from providers held since
 * construction. The create overloads build an injector from either Dagger or javax.inject
 * providers, wrapping the latter with Providers.asDaggerProvider. injectMembers asks each provider
 * for a value and writes it through the static inject methods. Those methods assign the
 * presenter's package-private fields directly, which only works because this class shares the
 * presenter's package.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileOrdersPresenter_MembersInjector
    implements MembersInjector<ProfileOrdersPresenter> {
  private final Provider<OrdersRepository> mOrdersRepositoryProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ProfileOrdersPresenter_MembersInjector(
      Provider<OrdersRepository> mOrdersRepositoryProvider,
      Provider<Context> mContextProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.mOrdersRepositoryProvider = mOrdersRepositoryProvider;
    this.mContextProvider = mContextProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<ProfileOrdersPresenter> create(
      Provider<OrdersRepository> mOrdersRepositoryProvider,
      Provider<Context> mContextProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ProfileOrdersPresenter_MembersInjector(
      mOrdersRepositoryProvider, mContextProvider, userSettingsProvider);
  }

  public static MembersInjector<ProfileOrdersPresenter> create(
      javax.inject.Provider<OrdersRepository> mOrdersRepositoryProvider,
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    // Each javax.inject provider is adapted so the same constructor and field types serve both
    // overloads.
    return new ProfileOrdersPresenter_MembersInjector(
      Providers.asDaggerProvider(mOrdersRepositoryProvider),
      Providers.asDaggerProvider(mContextProvider),
      Providers.asDaggerProvider(userSettingsProvider));
  }

  /**
   * Calls get on each provider once per injected instance, in the order repository, context,
   * settings; whether presenters share the values depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(ProfileOrdersPresenter instance) {
    injectMOrdersRepository(instance, mOrdersRepositoryProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  /**
   * Sets a single field without touching the other two, so any one dependency can be injected on
   * its own.
   */
  public static void injectMOrdersRepository(
      ProfileOrdersPresenter instance, OrdersRepository mOrdersRepository) {
    instance.mOrdersRepository = mOrdersRepository;
  }

  public static void injectMContext(ProfileOrdersPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectUserSettings(
      ProfileOrdersPresenter instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
