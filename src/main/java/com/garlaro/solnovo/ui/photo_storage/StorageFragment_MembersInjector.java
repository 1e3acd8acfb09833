/*
 * Fills StorageFragment's Navigator and UserSettings fields from providers. injectMembers asks
 * each provider for one value per call, navigator first, then user settings, and writes it into
 * the field through the static helpers. Callers with javax.inject providers use the second create
 * overload, which wraps them into Dagger providers first.
 */
package com.garlaro.solnovo.ui.photo_storage;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds one provider per injected field and reuses them for every fragment it injects.
 */
public final class StorageFragment_MembersInjector implements MembersInjector<StorageFragment> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<UserSettings> mUserSettingsProvider;

  public StorageFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static MembersInjector<StorageFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {
    return new StorageFragment_MembersInjector(mNavigatorProvider, mUserSettingsProvider);
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider wraps each one before the
   * shared constructor is called.
   */
  public static MembersInjector<StorageFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new StorageFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * Static setters let a value be assigned directly, without a provider; they only write the
   * fragment's field.
   */
  public static void injectMNavigator(
      StorageFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMUserSettings(
      StorageFragment instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
