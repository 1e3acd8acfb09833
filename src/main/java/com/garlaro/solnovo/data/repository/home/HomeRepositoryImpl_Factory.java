/*
 * Dependency-injection factory for HomeRepositoryImpl. It holds one provider per constructor
 * argument and, on each get, pulls a value from every provider and builds a new repository through
 * newInstance. Nothing here caches the instance, so each get call yields a fresh object. The two
 * create overloads differ only in provider type: one wraps javax.inject providers with
 * Providers.asDaggerProvider, and the other takes Dagger providers as they are.
 */
package com.garlaro.solnovo.data.repository.home;

import android.content.Context;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  /**
   * apiVersionProvider and platformProvider share the type Provider<String>, so only their
   * position tells them apart. Swapping them still compiles but hands each value to the wrong
   * constructor parameter.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> platformProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HomeRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<String> platformProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.platformProvider = platformProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(
        empikAPIServiceProvider.get(),
        apiVersionProvider.get(),
        platformProvider.get(),
        userSettingsProvider.get(),
        localStorageRepositoryProvider.get(),
        productsRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider to a Dagger Provider before storing it. The argument order
   * must match the constructor's.
   */
  public static HomeRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> platformProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> localStorageRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new HomeRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikAPIServiceProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(platformProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(localStorageRepositoryProvider),
        Providers.asDaggerProvider(productsRepositoryProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  /**
   * The caller's static argument types choose between the two overloads. This one stores the
   * Dagger providers without wrapping.
   */
  public static HomeRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikAPIServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<String> platformProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HomeRepositoryImpl_Factory(
        empikAPIServiceProvider,
        apiVersionProvider,
        platformProvider,
        userSettingsProvider,
        localStorageRepositoryProvider,
        productsRepositoryProvider,
        contextProvider);
  }

  /**
   * Builds the repository directly from resolved values, with the arguments in the constructor's
   * order, without needing providers.
   */
  public static HomeRepositoryImpl newInstance(EmpikMainAPIService empikAPIService,
      String apiVersion, String platform, UserSettings userSettings,
      LocalStorageRepository localStorageRepository, ProductsRepository productsRepository,
      Context context) {
    return new HomeRepositoryImpl(empikAPIService, apiVersion, platform, userSettings,
        localStorageRepository, productsRepository, context);
  }
}
