/*
 * Builds ShippingInfoRepository from UserSettings resolved from the held provider on each get.
 * create wraps a provider, and newInstance builds from ready settings.
 */
package com.solnovo.shipping;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ShippingInfoRepository from the user settings.
 */
public final class ShippingInfoRepository_Factory implements Factory<ShippingInfoRepository> {
  private final Provider<UserSettings> userSettingsProvider;

  public ShippingInfoRepository_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ShippingInfoRepository get() {
    // The provider is resolved on every call, and a new repository is built each time.
    return newInstance(userSettingsProvider.get());
  }

  public static ShippingInfoRepository_Factory create(Provider<UserSettings> userSettingsProvider) {
    return new ShippingInfoRepository_Factory(userSettingsProvider);
  }

  /**
   * Skips the provider, for callers that already hold UserSettings.
   */
  public static ShippingInfoRepository newInstance(UserSettings userSettings) {
    return new ShippingInfoRepository(userSettings);
  }
}
