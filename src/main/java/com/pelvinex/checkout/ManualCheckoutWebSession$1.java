/*
 * Handles the bridge's purchase request by recording a successful manual-checkout purchase event
 * and then answering the callback with a null success result.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$1 implements CheckoutBridge.RequestHandler {
    ManualCheckoutWebSession$1() {
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        Analytics2.dispatchEvent(AnalyticsCategory.PURCHASE, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
        callback.onSuccess(null);
    }
}
