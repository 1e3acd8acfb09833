/*
 * Dagger Factory for ShippingMethodUseCase that holds a single repository provider and builds a
 * new use case from it on each get(). The javax.inject create overload wraps its provider;
 * newInstance takes the repository directly.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.ShippingMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShippingMethodUseCase_Factory implements Factory<ShippingMethodUseCase> {
  private final Provider<ShippingMethodRepository> shippingMethodRepositoryProvider;

  public ShippingMethodUseCase_Factory(
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider) {
    this.shippingMethodRepositoryProvider = shippingMethodRepositoryProvider;
  }

  /**
   * Queries the provider on every call; no use case is cached here.
   */
  @Override
  public ShippingMethodUseCase get() {
    return newInstance(shippingMethodRepositoryProvider.get());
  }

  /**
   * Providers.asDaggerProvider adapts the javax.inject provider to the dagger.internal.Provider
   * field type.
   */
  public static ShippingMethodUseCase_Factory create(
      javax.inject.Provider<ShippingMethodRepository> shippingMethodRepositoryProvider) {
    return new ShippingMethodUseCase_Factory(Providers.asDaggerProvider(shippingMethodRepositoryProvider));
  }

  public static ShippingMethodUseCase_Factory create(
      Provider<ShippingMethodRepository> shippingMethodRepositoryProvider) {
    return new ShippingMethodUseCase_Factory(shippingMethodRepositoryProvider);
  }

  public static ShippingMethodUseCase newInstance(ShippingMethodRepository shippingMethodRepository) {
    return new ShippingMethodUseCase(shippingMethodRepository);
  }
}
