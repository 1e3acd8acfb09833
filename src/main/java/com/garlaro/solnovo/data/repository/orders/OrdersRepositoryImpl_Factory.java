/*
 * Builds OrdersRepositoryImpl for Dagger by holding one provider per constructor dependency. Each
 * get() asks every provider for a value and hands them, in constructor order, to newInstance.
 * get() keeps no instance of its own, so each call constructs a new repository. The two create
 * overloads take either Dagger providers or javax.inject providers; the latter are wrapped with
 * Providers.asDaggerProvider first.
 */
package com.garlaro.solnovo.data.repository.orders;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  /**
   * Both this field and the next are Provider<String>, so if their order were swapped anywhere in
   * this class, the API version and the operating system name would be exchanged with no compile
   * error.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> operatingSystemNameProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BackendAlbumHelper> backendAlbumHelperProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  public OrdersRepositoryImpl_Factory(Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider, Provider<String> operatingSystemNameProvider,
      Provider<UserSession> userSessionProvider, Provider<UserSettings> userSettingsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Context> contextProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.operatingSystemNameProvider = operatingSystemNameProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.contextProvider = contextProvider;
    this.backendAlbumHelperProvider = backendAlbumHelperProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // Values are fetched in the same order as the constructor parameters of OrdersRepositoryImpl;
    // a change to that constructor has to be matched here and in newInstance.
    return newInstance(empikAPIServiceProvider.get(), apiVersionProvider.get(), operatingSystemNameProvider.get(), userSessionProvider.get(), userSettingsProvider.get(), objectMapperProvider.get(), contextProvider.get(), backendAlbumHelperProvider.get(), logRepositoryProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider, Provider<String> operatingSystemNameProvider,
      Provider<UserSession> userSessionProvider, Provider<UserSettings> userSettingsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Context> contextProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      Provider<LogRepository> logRepositoryProvider) {
    return new OrdersRepositoryImpl_Factory(empikAPIServiceProvider, apiVersionProvider, operatingSystemNameProvider, userSessionProvider, userSettingsProvider, objectMapperProvider, contextProvider, backendAlbumHelperProvider, logRepositoryProvider);
  }

  /**
   * Adapts javax.inject providers one by one so that the single constructor, which takes only
   * Dagger providers, can be reused.
   */
  public static OrdersRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> operatingSystemNameProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider) {
    return new OrdersRepositoryImpl_Factory(Providers.asDaggerProvider(empikAPIServiceProvider), Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(operatingSystemNameProvider), Providers.asDaggerProvider(userSessionProvider), Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(backendAlbumHelperProvider), Providers.asDaggerProvider(logRepositoryProvider));
  }

  /**
   * Calls the injected constructor directly, so it can also build a repository from plain values
   * without any providers.
   */
  public static OrdersRepositoryImpl newInstance(EmpikMainAPIService empikApiService,
      String apiVersion, String operatingSystemName, UserSession userSession,
      UserSettings userSettings, ObjectMapper objectMapper, Context context,
      BackendAlbumHelper backendAlbumHelper, LogRepository logRepository) {
    return new OrdersRepositoryImpl(empikApiService, apiVersion, operatingSystemName, userSession, userSettings, objectMapper, context, backendAlbumHelper, logRepository);
  }
}
