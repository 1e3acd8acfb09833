/*
 * Supplies AppEndpointRepositoryImpl instances to Dagger from four providers: the API service,
 * settings storage, the API version and user settings. Unlike the anonymous-session factory, get()
 * resolves the version string straight away. Each repository therefore keeps the version value
 * that was current when it was built. The create overloads and newInstance follow the same pattern
 * as the other repository factories.
 */
package com.garlaro.solnovo.data.repository.app_endpoint;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppEndpointRepositoryImpl_Factory implements Factory<AppEndpointRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public AppEndpointRepositoryImpl_Factory(Provider<EmpikMainAPIService> empikAPIServiceProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<String> apiVersionProvider, Provider<UserSettings> userSettingsProvider) {  
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override 
  public AppEndpointRepositoryImpl get() {  
    // Every call resolves all four providers in constructor-argument order and creates a fresh
    // repository; nothing is cached here.
    return new AppEndpointRepositoryImpl(empikAPIServiceProvider.get(), settingsStorageProvider.get(), apiVersionProvider.get(), userSettingsProvider.get());
  }

  public static AppEndpointRepositoryImpl_Factory create(javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider, javax.inject.Provider<SettingsStorage> settingsStorageProvider, javax.inject.Provider<String> apiVersionProvider, javax.inject.Provider<UserSettings> userSettingsProvider) {
    // The javax.inject overload wraps each provider with Providers.asDaggerProvider and then
    // behaves exactly like the overload below.
    return new AppEndpointRepositoryImpl_Factory(Providers.asDaggerProvider(empikAPIServiceProvider), Providers.asDaggerProvider(settingsStorageProvider), Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static AppEndpointRepositoryImpl_Factory create(Provider<EmpikMainAPIService> empikAPIServiceProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<String> apiVersionProvider, Provider<UserSettings> userSettingsProvider) {
    return new AppEndpointRepositoryImpl_Factory(empikAPIServiceProvider, settingsStorageProvider, apiVersionProvider, userSettingsProvider);
  }

  /**
   * Builds a repository from values that are already resolved, bypassing the providers entirely.
   */
  public static AppEndpointRepositoryImpl newInstance(EmpikMainAPIService empikAPIService, SettingsStorage settingsStorage, String apiVersion, UserSettings userSettings) {
    return new AppEndpointRepositoryImpl(empikAPIService, settingsStorage, apiVersion, userSettings);
  }
}
