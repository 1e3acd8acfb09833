/*
 * Dagger factory that assembles a ProductRepositoryImpl from ten injected dependencies. The
 * constructor or either create() overload stores one provider per dependency. Each get() then
 * resolves nine of them and passes the results, plus the API-version provider itself, to
 * newInstance, which calls the repository constructor. Nothing is cached, so every get() yields a
 * new repository and asks each provider again; whether those providers return shared or fresh
 * objects is decided by whatever supplies them.
 */
package com.garlaro.solnovo.data.repository.products;

import android.content.Context;

import com.solnovo.product.ProductSource;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  /**
   * The fields hold providers rather than values, so dependencies are resolved only when get()
   * runs, not when the factory is created.
   */
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configProvider;

  /**
   * Only position tells the two String providers apart. The constructor, both create() overloads
   * and newInstance all take the API version fourth and the operating-system name fifth, so
   * swapping these arguments would still compile and would silently exchange the values.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> operatingSystemNameProvider;

  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<ProductSource> productsProvider;

  public ProductRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<ProductSource> productsProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.operatingSystemNameProvider = operatingSystemNameProvider;
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.productsProvider = productsProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // The argument order must match newInstance exactly. apiVersionProvider is passed without
    // calling get(), because newInstance takes a javax.inject.Provider<String> and the stored
    // dagger.internal provider satisfies that type. The version string is therefore not resolved
    // here, but by the repository whenever it calls get() on it.
    return newInstance(
        empikAPIServiceProvider.get(),
        contextProvider.get(),
        configProvider.get(),
        apiVersionProvider,
        operatingSystemNameProvider.get(),
        localStorageRepositoryProvider.get(),
        userSessionProvider.get(),
        userSettingsProvider.get(),
        basketStorageProvider.get(),
        productsProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider so the stored fields share the dagger.internal type; after that the
   * factory behaves exactly as with the other overload.
   */
  public static ProductRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConfigRepository> configProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> operatingSystemNameProvider,
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<BasketStorage> basketStorageProvider,
      javax.inject.Provider<ProductSource> productsProvider) {
    return new ProductRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikAPIServiceProvider),
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(configProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(operatingSystemNameProvider),
        Providers.asDaggerProvider(localStorageRepositoryProvider),
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(basketStorageProvider),
        Providers.asDaggerProvider(productsProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal type; they are stored as given,
   * without wrapping.
   */
  public static ProductRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configProvider,
      Provider<String> apiVersionProvider,
      Provider<String> operatingSystemNameProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<ProductSource> productsProvider) {
    return new ProductRepositoryImpl_Factory(empikAPIServiceProvider, contextProvider, configProvider, apiVersionProvider, operatingSystemNameProvider, localStorageRepositoryProvider, userSessionProvider, userSettingsProvider, basketStorageProvider, productsProvider);
  }

  /**
   * Static entry point that needs no factory instance. It performs no checks or caching and
   * forwards its ten arguments in the repository constructor's order, with the API version still
   * passed as a provider.
   */
  public static ProductRepositoryImpl newInstance(
      EmpikMainAPIService empikAPIService,
      Context context,
      ConfigRepository config,
      javax.inject.Provider<String> apiVersionProvider,
      String operatingSystemName,
      LocalStorageRepository localStorageRepository,
      UserSession userSession,
      UserSettings userSettings,
      BasketStorage basketStorage,
      ProductSource products) {
    return new ProductRepositoryImpl(empikAPIService, context, config, apiVersionProvider, operatingSystemName, localStorageRepository, userSession, userSettings, basketStorage, products);
  }
}
