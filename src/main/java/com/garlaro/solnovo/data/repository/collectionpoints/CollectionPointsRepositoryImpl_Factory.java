/*
 * Builds CollectionPointsRepositoryImpl for Dagger from six providers, one per constructor
 * argument. The create overloads accept either javax.inject or Dagger providers and adapt the
 * former with Providers.asDaggerProvider. get() pulls a value from every provider and hands them
 * to newInstance, which calls the constructor, so each get() call produces a new repository. The
 * argument order must match the constructor: service, session, API version, operating system name,
 * settings, storage.
 */
package com.garlaro.solnovo.data.repository.collectionpoints;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollectionPointsRepositoryImpl_Factory implements Factory<CollectionPointsRepositoryImpl> {
  /**
   * Providers are held instead of values, so each get() asks them again for the dependencies.
   */
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<String> operatingSystemNameProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public CollectionPointsRepositoryImpl_Factory(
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

  /**
   * Calls every provider's get() on each call, in the constructor's argument order.
   */
  @Override
  public CollectionPointsRepositoryImpl get() {
    return newInstance(
        empikAPIServiceProvider.get(),
        userSessionProvider.get(),
        apiVersionProvider.get(),
        operatingSystemNameProvider.get(),
        userSettingsProvider.get(),
        localStorageRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is wrapped by Providers.asDaggerProvider before
   * it is stored.
   */
  public static CollectionPointsRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> operatingSystemNameProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new CollectionPointsRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikAPIServiceProvider),
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(operatingSystemNameProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(localStorageRepositoryProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given.
   */
  public static CollectionPointsRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new CollectionPointsRepositoryImpl_Factory(
        empikAPIServiceProvider,
        userSessionProvider,
        apiVersionProvider,
        operatingSystemNameProvider,
        userSettingsProvider,
        localStorageRepositoryProvider);
  }

  /**
   * Builds a repository directly from ready values; get() routes through here.
   */
  public static CollectionPointsRepositoryImpl newInstance(
      EmpikMainAPIService empikAPIService,
      UserSession userSession,
      String apiVersionString,
      String platform,
      UserSettings userSettings,
      LocalStorageRepository localStorageRepository) {
    return new CollectionPointsRepositoryImpl(
        empikAPIService,
        userSession,
        apiVersionString,
        platform,
        userSettings,
        localStorageRepository);
  }
}
