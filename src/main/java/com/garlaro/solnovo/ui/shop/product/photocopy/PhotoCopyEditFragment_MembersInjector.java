/*
 * Fills the two @Inject fields of PhotoCopyEditFragment, mNavigator and mSettingsStorage, from
 * providers held by the injector. Each injectMembers call asks both providers for a value, so
 * whether instances are shared depends on how the providers are bound. The static inject methods
 * set a single field without an injector instance.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoCopyEditFragment_MembersInjector implements MembersInjector<PhotoCopyEditFragment> {
    private final Provider<Navigator>       mNavigatorProvider;
  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public PhotoCopyEditFragment_MembersInjector(
          Provider<Navigator> mNavigatorProvider,
            Provider<SettingsStorage> mSettingsStorageProvider) {
      this.mNavigatorProvider = mNavigatorProvider;
      this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  public static MembersInjector<PhotoCopyEditFragment> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<SettingsStorage> mSettingsStorageProvider) {
    return new PhotoCopyEditFragment_MembersInjector(mNavigatorProvider, mSettingsStorageProvider);
    }

  /**
   * Accepts javax.inject providers, wraps each with Providers.asDaggerProvider and builds the same
   * injector as the other overload.
   */
  public static MembersInjector<PhotoCopyEditFragment> create(
            javax.inject.Provider<Navigator> mNavigatorProvider,
            javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {
    return new PhotoCopyEditFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider),
            Providers.asDaggerProvider(mSettingsStorageProvider));
    }

  @Override
  public void injectMembers(PhotoCopyEditFragment instance) {
      // The two fields are independent, so the order of these calls does not change the result.
      injectMNavigator(instance, mNavigatorProvider.get());
      injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  public static void injectMNavigator(PhotoCopyEditFragment instance, Navigator mNavigator) {
      instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(PhotoCopyEditFragment instance, SettingsStorage mSettingsStorage) {
      instance.mSettingsStorage = mSettingsStorage;
  }
}
