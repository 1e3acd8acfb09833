/*
 * Lets Dagger obtain an ApiCountryCodeSource: get takes UserSettings from its provider and passes
 * it, with the stored module, to the static countryCodeSource, which calls the module's method.
 * create accepts either provider kind and adapts a javax.inject.Provider with
 * Providers.asDaggerProvider.
 */
package com.solnovo.net;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApiFlavorModule_CountryCodeSourceFactory implements Factory<ApiCountryCodeSource> {
  private final ApiFlavorModule module;

  private final Provider<UserSettings> settingsProvider;

  public ApiFlavorModule_CountryCodeSourceFactory(ApiFlavorModule module,
      Provider<UserSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApiCountryCodeSource get() {
    return countryCodeSource(module, settingsProvider.get());
  }

  public static ApiFlavorModule_CountryCodeSourceFactory create(ApiFlavorModule module,
      javax.inject.Provider<UserSettings> settingsProvider) {
    return new ApiFlavorModule_CountryCodeSourceFactory(module, Providers.asDaggerProvider(settingsProvider));
  }

  public static ApiFlavorModule_CountryCodeSourceFactory create(ApiFlavorModule module,
      Provider<UserSettings> settingsProvider) {
    return new ApiFlavorModule_CountryCodeSourceFactory(module, settingsProvider);
  }

  public static ApiCountryCodeSource countryCodeSource(ApiFlavorModule instance,
      UserSettings settings) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null source never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.countryCodeSource(settings));
  }
}
