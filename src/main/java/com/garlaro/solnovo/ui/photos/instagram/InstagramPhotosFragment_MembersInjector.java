/*
 * Fills the injected fields of InstagramPhotosFragment from three providers that are stored when
 * the injector is built. The user settings field belongs to BasePhotosFragment, so it is set
 * through the base class's static injector, while settings storage and navigator are assigned
 * directly. Each call to injectMembers asks every provider for a value with get().
 */
package com.garlaro.solnovo.ui.photos.instagram;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramPhotosFragment_MembersInjector implements MembersInjector<InstagramPhotosFragment> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public InstagramPhotosFragment_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider, Provider<Navigator> mNavigatorProvider) {  
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<InstagramPhotosFragment> create(Provider<UserSettings> mUserSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider, Provider<Navigator> mNavigatorProvider) {  
      return new InstagramPhotosFragment_MembersInjector(mUserSettingsProvider, mSettingsStorageProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(InstagramPhotosFragment instance) {  
    // The base-class field is set first, then the two fields this subclass declares.
    BasePhotosFragment_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Public static, so code outside this class can set the field on a given instance without
   * creating an injector.
   */
  public static void injectMSettingsStorage(InstagramPhotosFragment instance, SettingsStorage mSettingsStorage) {  
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMNavigator(InstagramPhotosFragment instance, Navigator mNavigator) {  
    instance.mNavigator = mNavigator;
  }
}
