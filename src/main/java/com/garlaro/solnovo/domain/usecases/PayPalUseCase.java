/*
 * Receives a PayPalRepository through Dagger injection and keeps it; the class offers no methods.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.PayPalRepository;

import javax.inject.Inject;

public class PayPalUseCase {
  private final PayPalRepository mPayPalRepository;

  @Inject
  public PayPalUseCase(PayPalRepository payPalRepository) {
    mPayPalRepository = payPalRepository;
  }
}
