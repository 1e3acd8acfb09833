/*
 * Builds GoogleAccountProvider instances from a Fragment provider and a UserSettings provider. get
 * reads both providers on every call and hands the values to newInstance, so each call creates a
 * new GoogleAccountProvider with its own sign-in client.
 */
package com.garlaro.solnovo.ui.photos.google;

import androidx.fragment.app.Fragment;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAccountProvider_Factory implements Factory<GoogleAccountProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public GoogleAccountProvider_Factory(Provider<Fragment> fragmentProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public GoogleAccountProvider get() {
    return newInstance(fragmentProvider.get(), userSettingsProvider.get());
  }

  // Wraps plain javax providers with Providers.asDaggerProvider so this overload and the one below
  // store the same provider type.
  public static GoogleAccountProvider_Factory create(
      javax.inject.Provider<Fragment> fragmentProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new GoogleAccountProvider_Factory(Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static GoogleAccountProvider_Factory create(Provider<Fragment> fragmentProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new GoogleAccountProvider_Factory(fragmentProvider, userSettingsProvider);
  }

  // Builds an instance without providers through the same constructor that get uses.
  public static GoogleAccountProvider newInstance(Fragment fragment, UserSettings userSettings) {
    return new GoogleAccountProvider(fragment, userSettings);
  }
}
