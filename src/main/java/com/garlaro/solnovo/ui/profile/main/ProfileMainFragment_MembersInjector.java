/*
 * Sets the fragment's navigator and settings-storage fields from two providers. Each call to
 * `injectMembers` asks both providers for a value. The second `create` overload wraps
 * `javax.inject` providers as Dagger providers and then builds the same injector.
 */
package com.garlaro.solnovo.ui.profile.main;

import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileMainFragment_MembersInjector implements MembersInjector<ProfileMainFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public ProfileMainFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  public static MembersInjector<ProfileMainFragment> create(Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider) {
    return new ProfileMainFragment_MembersInjector(mNavigatorProvider, mSettingsStorageProvider);
  }

  public static MembersInjector<ProfileMainFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {
    return new ProfileMainFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(mSettingsStorageProvider));
  }

  @Override
  public void injectMembers(ProfileMainFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  public static void injectMNavigator(ProfileMainFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(ProfileMainFragment instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }
}
