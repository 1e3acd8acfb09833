/*
 * Sets the three injectable fields of a LocalPhotosFragment: navigator, settings storage and user
 * settings. Each injectMembers call runs each provider's get once and writes the result through a
 * static setter. The javax.inject create overload wraps its providers with
 * Providers.asDaggerProvider, so both overloads build the same injector.
 */
package com.garlaro.solnovo.ui.photos.local;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalPhotosFragment_MembersInjector implements MembersInjector<LocalPhotosFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public LocalPhotosFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  /**
   * The argument order navigator, settings storage, user settings must match the constructor.
   */
  public static MembersInjector<LocalPhotosFragment> create(Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<UserSettings> mUserSettingsProvider) {
    return new LocalPhotosFragment_MembersInjector(
        mNavigatorProvider, mSettingsStorageProvider, mUserSettingsProvider);
  }

  public static MembersInjector<LocalPhotosFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new LocalPhotosFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mUserSettingsProvider));
  }

  /**
   * Fields are set in declaration order. An exception from a provider's get stops the injection
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(LocalPhotosFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must be visible within this
   * package. Each setter can also be called alone to set a single field.
   */
  public static void injectMNavigator(LocalPhotosFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(LocalPhotosFragment instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMUserSettings(LocalPhotosFragment instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
