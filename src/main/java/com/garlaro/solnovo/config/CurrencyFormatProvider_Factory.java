/*
 * Builds a CurrencyFormatProvider from a UserSettings obtained through a provider. get resolves
 * UserSettings again on every call and returns a new object each time, so any sharing must come
 * from a scoping wrapper placed around this factory. The two create overloads differ only in
 * accepting the javax.inject or the Dagger provider type; the javax.inject one is adapted first.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CurrencyFormatProvider_Factory implements Factory<CurrencyFormatProvider> {
  private final Provider<UserSettings> userSettingsProvider;

  public CurrencyFormatProvider_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CurrencyFormatProvider get() {
    return newInstance(userSettingsProvider.get());
  }

  public static CurrencyFormatProvider_Factory create(
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new CurrencyFormatProvider_Factory(Providers.asDaggerProvider(userSettingsProvider));
  }

  public static CurrencyFormatProvider_Factory create(
      Provider<UserSettings> userSettingsProvider) {
    return new CurrencyFormatProvider_Factory(userSettingsProvider);
  }

  public static CurrencyFormatProvider newInstance(UserSettings userSettings) {
    return new CurrencyFormatProvider(userSettings);
  }
}
