/*
 * Fetches the order list, a single order and its payment info, and creates orders.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.order.CreateOrder;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResult;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderMultiple;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderSingle;

import rx.Single;

public interface OrdersRepository {
    Single<ResponseOrderMultiple> getOrders();

    Single<ResponseOrderSingle> getOrder(Integer orderId);

    Single<ResponseOrderPayment> getOrderPayment(Integer orderId);

    /**
     * Takes an anonymous token alongside the order, so an order can be created for a user who is
     * not logged in.
     */
    Single<CreateOrderResult> createOrder(CreateOrder order, final String anonymousToken);
}
