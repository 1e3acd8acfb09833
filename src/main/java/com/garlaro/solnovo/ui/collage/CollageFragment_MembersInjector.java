/*
 * Fills CollageFragment's injected fields for Dagger. The constructor and both create overloads
 * store one provider per dependency, and the javax.inject overload wraps its providers so both
 * entry points behave alike. injectMembers pulls a value from each provider and assigns it
 * straight into the fragment's package-visible fields, so it must run before the fragment touches
 * its navigator or settings storage.
 */
package com.garlaro.solnovo.ui.collage;

import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollageFragment_MembersInjector implements MembersInjector<CollageFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public CollageFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  public static MembersInjector<CollageFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider) {
    return new CollageFragment_MembersInjector(mNavigatorProvider, mSettingsStorageProvider);
  }

  public static MembersInjector<CollageFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {
    return new CollageFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(mSettingsStorageProvider));
  }

  /**
   * get() is called on every injection, so whether fragments share one instance depends on the
   * provider's scope, not on this class.
   */
  @Override
  public void injectMembers(CollageFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance; it is a plain assignment
   * with no null check.
   */
  public static void injectMNavigator(CollageFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(
      CollageFragment instance, SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }
}
