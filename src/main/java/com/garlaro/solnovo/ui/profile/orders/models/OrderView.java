package com.garlaro.solnovo.ui.profile.orders.models;

import java.util.List;

/**
 * Callbacks of the order history request.
 */
public interface OrderView {
    /**
     * Receives the history rows as OrderMultiple values.
     */
    void onOrderSuccess(List<OrderMultiple> orders);

    void onOrderFailed(Throwable error);
}
