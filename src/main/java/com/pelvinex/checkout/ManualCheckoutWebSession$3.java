/*
 * Handles the bridge's profile request by recording a successful manual-checkout profile event and
 * answering the callback with a null success result.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$3 implements CheckoutBridge.RequestHandler {

    ManualCheckoutWebSession$3() {
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        Analytics2.dispatchEvent(AnalyticsCategory.PROFILE, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
        callback.onSuccess(null);
    }
}
