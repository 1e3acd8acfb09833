/*
 * Fills the cloud photos fragment's injected fields from three providers. injectMembers draws one
 * value from each provider per call. It sets the user-settings field through the base photos
 * fragment's injector, then the navigator and settings-storage fields through this class's own
 * static setters. Those setters also let a single field be assigned without going through any
 * provider.
 */
package com.garlaro.solnovo.ui.photos.empik;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpikPhotosFragment_MembersInjector implements MembersInjector<EmpikPhotosFragment> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public EmpikPhotosFragment_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  public static MembersInjector<EmpikPhotosFragment> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<Navigator> mNavigatorProvider,
      Provider<SettingsStorage> mSettingsStorageProvider) {
    return new EmpikPhotosFragment_MembersInjector(mUserSettingsProvider, mNavigatorProvider, mSettingsStorageProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
  // build the same kind of injector.
  public static MembersInjector<EmpikPhotosFragment> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {
    return new EmpikPhotosFragment_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mSettingsStorageProvider));
  }

  // Sets the parent's field before the subclass's fields. Each get() runs again on every call, so
  // whether fragments share instances depends on how the providers are scoped.
  @Override
  public void injectMembers(EmpikPhotosFragment instance) {
    BasePhotosFragment_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  // Writes the field directly, which works only because the field is not private and this class
  // sits in the fragment's package.
  public static void injectMNavigator(EmpikPhotosFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(EmpikPhotosFragment instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }
}
