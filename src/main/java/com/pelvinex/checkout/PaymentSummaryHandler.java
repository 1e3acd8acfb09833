/*
 * Turns the payment summary JSON from the page into a VisaPaymentSummary and acknowledges the
 * bridge at once. Then, on the UI thread, it hands the summary to the result callback and passes
 * the controller's context to it.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * Handler that passes the payment summary to the result callback.
 */
final class PaymentSummaryHandler implements CheckoutBridge.RequestHandler {


    /**
     * The controller that owns the result callback.
     */
    final CheckoutWebController controller;

    PaymentSummaryHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(JsonPayload2 message, final CheckoutBridge.ResponseCallback response) throws Exception {
        Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT_SUMMARY, AnalyticsAction.INVOKE,
                AnalyticsLabel.SUCCESS);
        JSONObject object = (JSONObject) message.getExtra();
        final VisaPaymentSummary summary = new VisaPaymentSummary(object);
        // The acknowledgement is sent before the UI work, so the page never waits on the result
        // callback.
        response.onSuccess(null);
        final PaymentSummaryHandler self = this;
        self.controller.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // destroy sets the result callback to null, so this check skips delivery after
                // teardown; getResultCallback is read again for each call.
                if (self.controller.getResultCallback() != null) {
                    self.controller.getResultCallback().onResult(summary);
                    self.controller.getResultCallback().onContextReady(self.controller.getContext());
                }
            }
        });

    }
}
