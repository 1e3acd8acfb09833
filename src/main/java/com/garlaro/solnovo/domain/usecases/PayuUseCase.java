/*
 * Fetches a Payu payment link for an order by passing the order id and token straight to
 * PayuRepository.getPaymentData and returning its Single unchanged, with no checks or mapping
 * here.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.PayuRepository;
import com.garlaro.solnovo.ui.profile.orders.models.ResponsePayuPaymentLink;

import javax.inject.Inject;

import rx.Single;

public class PayuUseCase {
  private final PayuRepository mPayuRepository;

  @Inject
  public PayuUseCase(PayuRepository payuRepository) {
    mPayuRepository = payuRepository;
  }

  public Single<ResponsePayuPaymentLink> execute(Integer orderId, String token) {
    return mPayuRepository.getPaymentData(orderId, token);
  }
}
