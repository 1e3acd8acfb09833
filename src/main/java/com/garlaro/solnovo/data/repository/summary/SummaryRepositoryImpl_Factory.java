/*
 * Dagger factory for the summary repository, holding one provider per constructor argument. get()
 * draws a value from each of the six providers and hands them to newInstance, which calls the
 * constructor in the same order. The create overload taking javax.inject providers adapts them
 * with Providers.asDaggerProvider, while the other stores Dagger providers as given.
 */
package com.garlaro.solnovo.data.repository.summary;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryRepositoryImpl_Factory implements Factory<SummaryRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The API-version and operating-system-name providers share the type Provider<String>, so only
   * their position tells them apart. Swapping them would still compile but would pass the wrong
   * strings to the repository.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> operatingSystemNameProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public SummaryRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.operatingSystemNameProvider = operatingSystemNameProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    // A new repository is built on every call, with each provider queried once, in constructor
    // order.
    return newInstance(
        empikAPIServiceProvider.get(),
        userSessionProvider.get(),
        apiVersionProvider.get(),
        operatingSystemNameProvider.get(),
        userSettingsProvider.get(),
        localStorageRepositoryProvider.get());
  }

  public static SummaryRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> operatingSystemNameProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    // Each javax.inject provider is wrapped so the constructor receives Dagger's Provider type,
    // and the wrapping keeps the argument order unchanged.
    return new SummaryRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikAPIServiceProvider),
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(operatingSystemNameProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(localStorageRepositoryProvider));
  }

  public static SummaryRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new SummaryRepositoryImpl_Factory(
        empikAPIServiceProvider,
        userSessionProvider,
        apiVersionProvider,
        operatingSystemNameProvider,
        userSettingsProvider,
        localStorageRepositoryProvider);
  }

  public static SummaryRepositoryImpl newInstance(
      EmpikMainAPIService empikAPIService,
      UserSession userSession,
      String apiVersion,
      String operatingSystemName,
      UserSettings userSettings,
      LocalStorageRepository localStorageRepository) {
    // Constructs the repository directly from ready values. The two strings are again positional,
    // with the API version before the operating-system name, matching the repository constructor.
    return new SummaryRepositoryImpl(
        empikAPIService,
        userSession,
        apiVersion,
        operatingSystemName,
        userSettings,
        localStorageRepository);
  }
}
