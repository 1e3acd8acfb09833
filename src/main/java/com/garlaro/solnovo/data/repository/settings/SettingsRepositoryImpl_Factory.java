/*
 * Dagger factory that builds SettingsRepositoryImpl from four providers. Each get() pulls the API
 * service, user session, API version string and user settings, and hands them to newInstance, so
 * every call creates a new repository. The create overload that takes javax.inject.Provider wraps
 * each provider with Providers.asDaggerProvider, and the dagger.internal overload keeps them as
 * given.
 */
package com.garlaro.solnovo.data.repository.settings;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the String the constructor expects under the apiVersion name qualifier; the qualifier
   * is resolved where the provider is bound.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<String> apiVersionProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Arguments follow the constructor order, which puts the session before the API version, unlike
   * the field names might suggest.
   */
  @Override
  public SettingsRepositoryImpl get() {
    return newInstance(
        empikAPIServiceProvider.get(),
        userSessionProvider.get(),
        apiVersionProvider.get(),
        userSettingsProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new SettingsRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikAPIServiceProvider),
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<String> apiVersionProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SettingsRepositoryImpl_Factory(
        empikAPIServiceProvider, userSessionProvider, apiVersionProvider, userSettingsProvider);
  }

  /**
   * Constructs directly with dependencies the caller already holds, without going through
   * providers.
   */
  public static SettingsRepositoryImpl newInstance(
      EmpikMainAPIService empikAPIService,
      UserSession userSession,
      String apiVersion,
      UserSettings userSettings) {
    return new SettingsRepositoryImpl(empikAPIService, userSession, apiVersion, userSettings);
  }
}
