/*
 * Dagger factory for BasketUseCase that stores providers for the discount validation utilities,
 * the discount repository and the products repository; each get pulls all three and builds a new
 * use case.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.utils.DiscountValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BasketUseCase_Factory implements Factory<BasketUseCase> {
  /**
   * Fields are read only in get, so each provider is asked once per created instance.
   */
  private final Provider<DiscountValidationUtils> discountValidationUtilsProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public BasketUseCase_Factory(
      Provider<DiscountValidationUtils> discountValidationUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.discountValidationUtilsProvider = discountValidationUtilsProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * Each call creates a new BasketUseCase; whether its dependencies are shared depends on what the
   * providers return.
   */
  @Override
  public BasketUseCase get() {
    return newInstance(
        discountValidationUtilsProvider.get(),
        discountRepositoryProvider.get(),
        productsRepositoryProvider.get());
  }

  /**
   * Adapts the javax.inject providers with Providers.asDaggerProvider, then stores them like the
   * other overload.
   */
  public static BasketUseCase_Factory create(
      javax.inject.Provider<DiscountValidationUtils> discountValidationUtilsProvider,
      javax.inject.Provider<DiscountRepository> discountRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider) {
    return new BasketUseCase_Factory(
        Providers.asDaggerProvider(discountValidationUtilsProvider),
        Providers.asDaggerProvider(discountRepositoryProvider),
        Providers.asDaggerProvider(productsRepositoryProvider));
  }

  /**
   * Dagger providers are stored unchanged.
   */
  public static BasketUseCase_Factory create(
      Provider<DiscountValidationUtils> discountValidationUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new BasketUseCase_Factory(
        discountValidationUtilsProvider, discountRepositoryProvider, productsRepositoryProvider);
  }

  /**
   * Builds a use case from plain values in constructor order: validation utilities, discount
   * repository, products repository; no provider is involved.
   */
  public static BasketUseCase newInstance(
      DiscountValidationUtils discountValidationUtils,
      DiscountRepository discountRepository,
      ProductsRepository productsRepository) {
    return new BasketUseCase(discountValidationUtils, discountRepository, productsRepository);
  }
}
