/*
 * Fills the injectable fields of a GooglePhotosFragment, including the UserSettings field that
 * lives in BasePhotosFragment. Either create overload builds the injector; the javax overload
 * wraps each provider with Providers.asDaggerProvider first. injectMembers reads each provider
 * once per call and writes the base-class field first through BasePhotosFragment_MembersInjector,
 * then this fragment's own fields through the static setters. The fields being written must stay
 * non-private and in this package, since the setters assign them directly.
 */
package com.garlaro.solnovo.ui.photos.google;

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
public final class GooglePhotosFragment_MembersInjector implements MembersInjector<GooglePhotosFragment> {
  // Supplies the field declared in BasePhotosFragment, which only that class's injector writes.
  private final Provider<UserSettings> mUserSettingsProvider;

  // Unlike the other fields it lacks the Provider suffix, but it holds a provider of
  // GoogleAccountProvider, not an instance.
  private final Provider<GoogleAccountProvider> mGoogleAccountProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public GooglePhotosFragment_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<GoogleAccountProvider> mGoogleAccountProvider,
      Provider<SettingsStorage> mSettingsStorageProvider, Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mGoogleAccountProvider = mGoogleAccountProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<GooglePhotosFragment> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<GoogleAccountProvider> mGoogleAccountProvider,
      Provider<SettingsStorage> mSettingsStorageProvider, Provider<Navigator> mNavigatorProvider) {
    return new GooglePhotosFragment_MembersInjector(mUserSettingsProvider, mGoogleAccountProvider, mSettingsStorageProvider, mNavigatorProvider);
  }

  public static MembersInjector<GooglePhotosFragment> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<GoogleAccountProvider> mGoogleAccountProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    // Each javax provider is adapted so both overloads end up holding the same provider type.
    return new GooglePhotosFragment_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mGoogleAccountProvider), Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(GooglePhotosFragment instance) {
    // The base-class field is set before this class's own fields, so the base part of the fragment
    // is complete first.
    BasePhotosFragment_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    // Each call to get may create a new GoogleAccountProvider, and that constructor reads the
    // fragment's context, so injection has to run while the fragment is attached, as onCreate
    // does.
    injectMGoogleAccountProvider(instance, mGoogleAccountProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  // Assigns the field directly, which lets the fragment keep it package-private instead of
  // exposing a setter.
  public static void injectMGoogleAccountProvider(GooglePhotosFragment instance,
      GoogleAccountProvider mGoogleAccountProvider) {
    instance.mGoogleAccountProvider = mGoogleAccountProvider;
  }

  public static void injectMSettingsStorage(GooglePhotosFragment instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMNavigator(GooglePhotosFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
