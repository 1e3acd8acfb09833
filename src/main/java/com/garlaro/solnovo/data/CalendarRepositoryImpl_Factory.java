/*
 * Supplies CalendarRepositoryImpl instances for Dagger. It pulls an API service, an API version
 * string and user settings from three providers and passes them to the repository's constructor.
 * The create overloads build the factory from either Dagger or javax.inject providers; get and
 * newInstance then construct the repository.
 */
package com.garlaro.solnovo.data;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarRepositoryImpl_Factory implements Factory<CalendarRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public CalendarRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CalendarRepositoryImpl get() {
    // Each call queries all three providers and builds a new repository, so nothing is cached
    // here.
    return newInstance(
        empikAPIServiceProvider.get(), apiVersionProvider.get(), userSettingsProvider.get());
  }

  public static CalendarRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, so both create overloads
    // end in the same constructor.
    return new CalendarRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikAPIServiceProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  public static CalendarRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new CalendarRepositoryImpl_Factory(
        empikAPIServiceProvider, apiVersionProvider, userSettingsProvider);
  }

  public static CalendarRepositoryImpl newInstance(
      EmpikMainAPIService empikAPIService, String apiVersion, UserSettings userSettings) {
    // Skips the providers; callers hand in the three dependencies directly.
    return new CalendarRepositoryImpl(empikAPIService, apiVersion, userSettings);
  }
}
