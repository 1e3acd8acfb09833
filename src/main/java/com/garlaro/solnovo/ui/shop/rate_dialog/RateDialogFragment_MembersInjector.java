/*
 * Fills RateDialogFragment's injected mNavigator and mUserSettings fields from two providers,
 * either through an injector instance or through the static setters.
 */
package com.garlaro.solnovo.ui.shop.rate_dialog;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("all")
public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public RateDialogFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  /**
   * Both factories build the same injector type. The javax.inject overload below first wraps each
   * provider with Providers.asDaggerProvider.
   */
  public static MembersInjector<RateDialogFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {
    return new RateDialogFragment_MembersInjector(mNavigatorProvider, mUserSettingsProvider);
  }

  public static MembersInjector<RateDialogFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new RateDialogFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    // Values are read from the providers on every call, so injecting two fragments queries each
    // provider twice. Navigator is set before UserSettings.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * Writes the field directly, which works because the fields are protected and this class shares
   * their package. It needs no injector instance, so other injectors can call it too.
   */
  public static void injectMNavigator(RateDialogFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMUserSettings(RateDialogFragment instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
