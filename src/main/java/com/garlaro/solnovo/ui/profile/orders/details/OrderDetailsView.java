/*
 * Callbacks for an order details screen: one pair reports loading a single order, the other its
 * payment data, each as success or failure.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import com.garlaro.solnovo.ui.profile.orders.models.OrderSingle;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;

public interface OrderDetailsView {
    void onOrderSuccess(OrderSingle orderSingle);
    void onOrderFailed(Throwable throwable);

    void onGetOrderPaymentDataSuccess(ResponseOrderPayment responseOrderPayment);
    void onGetOrderPaymentDataError(Throwable throwable);
}
