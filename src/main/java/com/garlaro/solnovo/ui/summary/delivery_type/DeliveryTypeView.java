/*
 * Receives the outcome of a shipping download: either the error, or the methods together with an
 * express method id that may be null.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import com.solnovo.shipping.ShippingInfo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result of downloading the basket's shipping methods.
 */
public interface DeliveryTypeView {
    void onGetShippingMethodError(Throwable error);

    void onGetShippingMethodSuccess(@Nonnull ShippingInfo shippingMethods, @Nullable Integer bestExpressDeliveryMethodId);
}
