/*
 * Supplies PayPalUseCase instances for dependency injection. get reads a PayPalRepository from the
 * stored provider and passes it to newInstance, which calls the constructor directly. create is a
 * static shortcut to this factory's constructor.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.PayPalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPalUseCase_Factory implements Factory<PayPalUseCase> {
  private final Provider<PayPalRepository> payPalRepositoryProvider;

  public PayPalUseCase_Factory(Provider<PayPalRepository> payPalRepositoryProvider) {
    this.payPalRepositoryProvider = payPalRepositoryProvider;
  }

  @Override
  public PayPalUseCase get() {
    return newInstance(payPalRepositoryProvider.get());
  }

  public static PayPalUseCase_Factory create(
      javax.inject.Provider<PayPalRepository> payPalRepositoryProvider) {
    return new PayPalUseCase_Factory(payPalRepositoryProvider);
  }

  public static PayPalUseCase newInstance(PayPalRepository payPalRepository) {
    return new PayPalUseCase(payPalRepository);
  }
}
