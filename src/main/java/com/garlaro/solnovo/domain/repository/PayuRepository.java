/*
 * Fetches PayU payment link data for one order id, using the given token.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.ui.profile.orders.models.ResponsePayuPaymentLink;

import rx.Single;

public interface PayuRepository {

    Single<ResponsePayuPaymentLink> getPaymentData(Integer orderId, String token);
}
