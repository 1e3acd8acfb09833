/*
 * Sets ChooseLocationFragment's two injected fields, the Navigator and the SettingsStorage, from
 * Dagger providers. Either create overload builds the injector; the javax.inject one first wraps
 * its arguments with Providers.asDaggerProvider. injectMembers calls get() on each provider and
 * assigns the results through the static inject methods. Those methods can also be called alone to
 * set a single field.
 */
package com.garlaro.solnovo.ui.location.choose;

import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChooseLocationFragment_MembersInjector implements MembersInjector<ChooseLocationFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public ChooseLocationFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  public static MembersInjector<ChooseLocationFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider) {
    return new ChooseLocationFragment_MembersInjector(mNavigatorProvider, mSettingsStorageProvider);
  }

  public static MembersInjector<ChooseLocationFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {
    return new ChooseLocationFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mSettingsStorageProvider));
  }

  @Override
  public void injectMembers(ChooseLocationFragment instance) {
    // No base-class fields are set here, unlike the activity injectors; only the fragment's own
    // two fields are filled.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  /**
   * Direct assignment needs the fragment fields to be non-private, as they are in
   * ChooseLocationFragment.
   */
  public static void injectMNavigator(ChooseLocationFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(ChooseLocationFragment instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }
}
