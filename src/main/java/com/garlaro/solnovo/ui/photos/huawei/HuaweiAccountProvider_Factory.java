/*
 * Builds HuaweiAccountProvider instances for Dagger. The factory holds one provider for the
 * fragment and one for the user settings. Each get call takes a fresh value from both and passes
 * them to the constructor through newInstance. create builds the factory itself, and newInstance
 * builds a provider from values the caller already has.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import androidx.fragment.app.Fragment;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuaweiAccountProvider_Factory implements Factory<HuaweiAccountProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public HuaweiAccountProvider_Factory(Provider<Fragment> fragmentProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public HuaweiAccountProvider get() {
    return newInstance(fragmentProvider.get(), userSettingsProvider.get());
  }

  public static HuaweiAccountProvider_Factory create(Provider<Fragment> fragmentProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new HuaweiAccountProvider_Factory(fragmentProvider, userSettingsProvider);
  }

  public static HuaweiAccountProvider newInstance(Fragment fragment, UserSettings userSettings) {
    return new HuaweiAccountProvider(fragment, userSettings);
  }
}
