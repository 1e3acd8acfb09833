/*
 * Dagger factory that builds the shipping-method repository from three providers. get() asks each
 * provider for a value and passes the values, in constructor order, to newInstance. The two create
 * overloads differ only in whether javax.inject providers must first be adapted to Dagger's
 * Provider type.
 */
package com.garlaro.solnovo.data.repository.shipping_method;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShippingMethodRepositoryImpl_Factory implements Factory<ShippingMethodRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikMainAPIServiceProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<String> apiVersionProvider;

  public ShippingMethodRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<String> apiVersionProvider) {
    this.empikMainAPIServiceProvider = empikMainAPIServiceProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override
  public ShippingMethodRepositoryImpl get() {
    // Each call draws one value from every provider and constructs a new repository; no instance
    // is cached here.
    return newInstance(
        empikMainAPIServiceProvider.get(), userSettingsProvider.get(), apiVersionProvider.get());
  }

  public static ShippingMethodRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<String> apiVersionProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // Dagger's Provider type.
    return new ShippingMethodRepositoryImpl_Factory(
        Providers.asDaggerProvider(empikMainAPIServiceProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(apiVersionProvider));
  }

  public static ShippingMethodRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<String> apiVersionProvider) {
    return new ShippingMethodRepositoryImpl_Factory(
        empikMainAPIServiceProvider, userSettingsProvider, apiVersionProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers. Argument order must
   * match the constructor, since service, settings and version are passed by position.
   */
  public static ShippingMethodRepositoryImpl newInstance(
      EmpikMainAPIService empikMainAPIService,
      UserSettings userSettings,
      String apiVersion) {
    return new ShippingMethodRepositoryImpl(empikMainAPIService, userSettings, apiVersion);
  }
}
