/*
 * Fills the injected fields of HuaweiPhotosFragment for Dagger. The injector keeps one provider
 * per dependency, and injectMembers takes a value from each provider and assigns it. The user
 * settings are set through the base-class injector because that field belongs to
 * BasePhotosFragment. The account provider, settings storage and navigator are set by this class's
 * own static helpers.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaweiPhotosFragment_MembersInjector implements MembersInjector<HuaweiPhotosFragment> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<HuaweiAccountProvider> mHuaweiAccountProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public HuaweiPhotosFragment_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<HuaweiAccountProvider> mHuaweiAccountProvider,
      Provider<SettingsStorage> mSettingsStorageProvider, Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mHuaweiAccountProvider = mHuaweiAccountProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<HuaweiPhotosFragment> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<HuaweiAccountProvider> mHuaweiAccountProvider,
      Provider<SettingsStorage> mSettingsStorageProvider, Provider<Navigator> mNavigatorProvider) {
    return new HuaweiPhotosFragment_MembersInjector(mUserSettingsProvider, mHuaweiAccountProvider, mSettingsStorageProvider, mNavigatorProvider);
  }

  /**
   * The base-class field is set first, then this class's fields; each provider's get is called
   * once per injection, so the fragment keeps whatever value each provider returned at that
   * moment.
   */
  @Override
  public void injectMembers(HuaweiPhotosFragment instance) {
    BasePhotosFragment_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMHuaweiAccountProvider(instance, mHuaweiAccountProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * The static helpers write the fragment's fields directly, which is why those injected fields
   * cannot be private.
   */
  public static void injectMHuaweiAccountProvider(HuaweiPhotosFragment instance,
      HuaweiAccountProvider mHuaweiAccountProvider) {
    instance.mHuaweiAccountProvider = mHuaweiAccountProvider;
  }

  public static void injectMSettingsStorage(HuaweiPhotosFragment instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMNavigator(HuaweiPhotosFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
