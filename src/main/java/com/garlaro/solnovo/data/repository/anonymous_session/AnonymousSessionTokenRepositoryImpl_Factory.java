/*
 * Builds AnonymousSessionTokenRepositoryImpl instances for Dagger from three providers. get()
 * resolves the API service and the user settings each time it runs. It passes the API-version
 * provider through unresolved, because the repository's constructor takes a Provider and reads the
 * version on each request. The two create overloads differ only in provider type: the javax.inject
 * one wraps each provider with Providers.asDaggerProvider first. newInstance builds a repository
 * directly from values the caller already holds.
 */
package com.garlaro.solnovo.data.repository.anonymous_session;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnonymousSessionTokenRepositoryImpl_Factory implements Factory<AnonymousSessionTokenRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public AnonymousSessionTokenRepositoryImpl_Factory(Provider<EmpikMainAPIService> empikAPIServiceProvider, Provider<String> apiVersionProvider, Provider<UserSettings> userSettingsProvider) {  
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override 
  public AnonymousSessionTokenRepositoryImpl get() {  
    // Each call creates a new repository; no instance is cached by this factory.
    return new AnonymousSessionTokenRepositoryImpl(empikAPIServiceProvider.get(), apiVersionProvider, userSettingsProvider.get());
  }

  public static AnonymousSessionTokenRepositoryImpl_Factory create(javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider, javax.inject.Provider<String> apiVersionProvider, javax.inject.Provider<UserSettings> userSettingsProvider) {
    // After wrapping, the result is the same as calling the Dagger-provider overload below.
    return new AnonymousSessionTokenRepositoryImpl_Factory(Providers.asDaggerProvider(empikAPIServiceProvider), Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  public static AnonymousSessionTokenRepositoryImpl_Factory create(Provider<EmpikMainAPIService> empikAPIServiceProvider, Provider<String> apiVersionProvider, Provider<UserSettings> userSettingsProvider) {
    return new AnonymousSessionTokenRepositoryImpl_Factory(empikAPIServiceProvider, apiVersionProvider, userSettingsProvider);
  }

  public static AnonymousSessionTokenRepositoryImpl newInstance(EmpikMainAPIService empikAPIService, javax.inject.Provider<String> apiVersion, UserSettings userSettings) {
    // The version provider is kept as a provider here too, so the repository still reads it per
    // request.
    return new AnonymousSessionTokenRepositoryImpl(empikAPIService, apiVersion, userSettings);
  }
}
