/*
 * Assigns the fragment's two injected fields, the navigator and the settings storage, from the
 * providers it holds. injectMembers takes one value from each provider per call and hands it to a
 * static setter; the setters can also be called on their own. The fields are written directly, so
 * they must stay non-private and in the same package.
 */
package com.garlaro.solnovo.ui.book.change_order;

import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeOrderFragment_MembersInjector implements MembersInjector<ChangeOrderFragment> {
  private final Provider<Navigator> mNavigatorProvider;
  
  private final Provider<SettingsStorage> mSettingsStorageProvider;
  
  public ChangeOrderFragment_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider) {  
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  /**
   * Wraps providers that are already of the internal provider type without conversion.
   */
  public static MembersInjector<ChangeOrderFragment> create(Provider<Navigator> mNavigatorProvider, Provider<SettingsStorage> mSettingsStorageProvider) {  
      return new ChangeOrderFragment_MembersInjector(mNavigatorProvider, mSettingsStorageProvider);
  }

  /**
   * Accepts standard javax.inject providers and adapts each one before building the injector.
   */
  public static MembersInjector<ChangeOrderFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider, javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {  
      return new ChangeOrderFragment_MembersInjector(
          Providers.asDaggerProvider(mNavigatorProvider), 
          Providers.asDaggerProvider(mSettingsStorageProvider));
  }

  @Override
  public void injectMembers(ChangeOrderFragment instance) {  
    // Each call asks the provider again; whether it returns the same instance depends on how the
    // provider is bound.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  public static void injectMNavigator(ChangeOrderFragment instance, Navigator mNavigator) {  
    instance.mNavigator = mNavigator;
  }

  public static void injectMSettingsStorage(ChangeOrderFragment instance, SettingsStorage mSettingsStorage) {  
    instance.mSettingsStorage = mSettingsStorage;
  }

}
