/*
 * Fills the four injected fields of a ChangeOrderPresenter from providers. The factory methods
 * accept either Dagger's internal Provider or javax.inject.Provider and wrap the latter, so both
 * end up in the same field types. injectMembers calls get() on each provider once per instance and
 * assigns the results in a fixed order: analytics, user storage, basket storage, settings. It does
 * this through static setters that can also be called one at a time.
 */
package com.garlaro.solnovo.ui.book.change_order;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeOrderPresenter_MembersInjector implements MembersInjector<ChangeOrderPresenter> {
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public ChangeOrderPresenter_MembersInjector(Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<UserStorage> mUserStorageProvider, Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static MembersInjector<ChangeOrderPresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider, Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider, Provider<UserSettings> mUserSettingsProvider) {
    return new ChangeOrderPresenter_MembersInjector(analyticsProvider, mUserStorageProvider, mBasketStorageProvider, mUserSettingsProvider);
  }

  /**
   * Overload for javax.inject providers; each one is adapted with Providers.asDaggerProvider
   * before being stored.
   */
  public static MembersInjector<ChangeOrderPresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new ChangeOrderPresenter_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mUserSettingsProvider));
  }

  /**
   * Every call asks each provider anew, so whether two presenters share a storage object depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(ChangeOrderPresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * Static so a single field can be set without a whole injector. It writes the package-private
   * field directly, which only works because this class is in the presenter's package.
   */
  public static void injectAnalytics(ChangeOrderPresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMUserStorage(ChangeOrderPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMBasketStorage(ChangeOrderPresenter instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMUserSettings(ChangeOrderPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
