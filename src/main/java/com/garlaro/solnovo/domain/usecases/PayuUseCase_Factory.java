/*
 * Creates PayuUseCase instances for injection. get takes a PayuRepository from the provider on
 * every call and routes it through newInstance, the direct constructor call, so each call yields a
 * new use case. create only wraps a provider in this factory.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.PayuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayuUseCase_Factory implements Factory<PayuUseCase> {
  private final Provider<PayuRepository> payuRepositoryProvider;

  public PayuUseCase_Factory(Provider<PayuRepository> payuRepositoryProvider) {
    this.payuRepositoryProvider = payuRepositoryProvider;
  }

  @Override
  public PayuUseCase get() {
    return newInstance(payuRepositoryProvider.get());
  }

  public static PayuUseCase_Factory create(
      javax.inject.Provider<PayuRepository> payuRepositoryProvider) {
    return new PayuUseCase_Factory(payuRepositoryProvider);
  }

  public static PayuUseCase newInstance(PayuRepository payuRepository) {
    return new PayuUseCase(payuRepository);
  }
}
