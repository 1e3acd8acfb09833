/*
 * Handles the page's ready request: it posts the ready work to the UI thread, leaving the bridge
 * callback unanswered until launch, then records a manual-ready success event.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$5 implements CheckoutBridge.RequestHandler {
    final ManualCheckoutWebSession owner;

    ManualCheckoutWebSession$5(ManualCheckoutWebSession owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        owner.getActivity().runOnUiThread(new ManualCheckoutWebSession$5$1(this, callback));
        Analytics2.dispatchEvent(AnalyticsCategory.MANUAL_READY, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
    }
}
