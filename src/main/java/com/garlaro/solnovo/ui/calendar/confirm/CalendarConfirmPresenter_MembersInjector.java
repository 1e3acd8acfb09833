/*
 * Fills CalendarConfirmPresenter's four @Inject fields from Dagger providers. One create overload
 * takes dagger.internal.Provider values as they are, and the other wraps each
 * javax.inject.Provider with Providers.asDaggerProvider. injectMembers calls get once on each
 * provider and passes the result to a static per-field method. Each of those methods can also be
 * called alone to set just one field.
 */
package com.garlaro.solnovo.ui.calendar.confirm;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarConfirmPresenter_MembersInjector
    implements MembersInjector<CalendarConfirmPresenter> {
  /**
   * The providers are held in the order analytics, user storage, basket storage, user settings.
   * The constructor and both create overloads take their arguments in that same order, so the
   * positions must not be swapped.
   */
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public CalendarConfirmPresenter_MembersInjector(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static MembersInjector<CalendarConfirmPresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    return new CalendarConfirmPresenter_MembersInjector(
        analyticsProvider, mUserStorageProvider, mBasketStorageProvider, mUserSettingsProvider);
  }

  public static MembersInjector<CalendarConfirmPresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    // Each javax.inject.Provider is wrapped separately, and the wrapped providers are passed in
    // constructor order.
    return new CalendarConfirmPresenter_MembersInjector(
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(CalendarConfirmPresenter instance) {
    // The assignments do not depend on each other, so this order matters only through any side
    // effects the providers have when get is called.
    injectAnalytics(instance, analyticsProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * The static setters write package-private fields directly, so this class must stay in the
   * presenter's package.
   */
  public static void injectAnalytics(
      CalendarConfirmPresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMUserStorage(
      CalendarConfirmPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMBasketStorage(
      CalendarConfirmPresenter instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMUserSettings(
      CalendarConfirmPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
