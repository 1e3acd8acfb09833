/*
 * Sets HomeFragment's two injected fields from providers: injectMembers asks each provider for a
 * value and stores it through the matching static setter. The two create factories differ only in
 * provider type. The javax.inject one wraps each provider with Providers.asDaggerProvider first.
 */
package com.garlaro.solnovo.ui.shop.home;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public HomeFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> userSettingsProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> userSettingsProvider) {
    return new HomeFragment_MembersInjector(mNavigatorProvider, userSettingsProvider);
  }

  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new HomeFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  @Override
  public void injectMembers( HomeFragment instance) {
    // get is called once per injection, so whether two fragments share a Navigator depends on the
    // provider's scope.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  /**
   * Static, so a value can be set on an instance without any provider.
   */
  public static void injectMNavigator(HomeFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectUserSettings(HomeFragment instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
