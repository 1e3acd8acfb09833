/*
 * Supplies UserAccountRepositoryImpl instances to the dependency injector from seven providers,
 * one per constructor argument. get resolves six of them at that moment and creates a new
 * repository on each call. The API version provider itself is handed to the repository, so the
 * version is read later, once per request. The two create overloads differ only in provider type:
 * one adapts javax.inject providers with Providers.asDaggerProvider, and the other takes Dagger's
 * own providers as they are. newInstance performs the construction from already-resolved values.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.Platform;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserAccountRepositoryImpl_Factory implements Factory<UserAccountRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;
  /**
   * Passed on unresolved; see get.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> operatingSystemNameProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  /**
   * apiVersionProvider and operatingSystemNameProvider share the type Provider<String>, so
   * swapping them would still compile; only their position decides which is which.
   */
  public UserAccountRepositoryImpl_Factory(Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<Platform> platformProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.operatingSystemNameProvider = operatingSystemNameProvider;
    this.platformProvider = platformProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UserAccountRepositoryImpl get() {
    // Every provider except apiVersionProvider is resolved now. apiVersionProvider goes in
    // unresolved because the repository constructor takes a Provider<String> and calls get on it
    // per request.
    return newInstance(empikAPIServiceProvider.get(), apiVersionProvider, operatingSystemNameProvider.get(), platformProvider.get(), userSessionProvider.get(), userSettingsProvider.get(), objectMapperProvider.get());
  }

  public static UserAccountRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> operatingSystemNameProvider,
      javax.inject.Provider<Platform> platformProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    // Wraps each javax.inject provider so the fields can hold the Dagger provider type, keeping
    // the argument order one to one.
    return new UserAccountRepositoryImpl_Factory(Providers.asDaggerProvider(empikAPIServiceProvider), Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(operatingSystemNameProvider), Providers.asDaggerProvider(platformProvider), Providers.asDaggerProvider(userSessionProvider), Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(objectMapperProvider));
  }

  public static UserAccountRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<Platform> platformProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Used when the providers are already of the Dagger type, so no adaptation is needed.
    return new UserAccountRepositoryImpl_Factory(empikAPIServiceProvider, apiVersionProvider, operatingSystemNameProvider, platformProvider, userSessionProvider, userSettingsProvider, objectMapperProvider);
  }

  public static UserAccountRepositoryImpl newInstance(EmpikMainAPIService empikAPIService,
                                                      javax.inject.Provider<String> apiVersionProvider, String operatingSystemName, Platform platform, UserSession userSession, UserSettings userSettings, ObjectMapper objectMapper) {
    // Plain construction with no injection logic, which can also be called directly with ready
    // values.
    return new UserAccountRepositoryImpl(empikAPIService,apiVersionProvider, operatingSystemName, platform, userSession, userSettings, objectMapper);
  }

}
