package com.pelvinex.checkout;

/**
 * Handler that marks the payment queue ready and processes the next payment.
 */
final class ResumeHandler implements CheckoutBridge.RequestHandler, Runnable {

    /**
     * The controller instance
     */
    private CheckoutWebController host;

    ResumeHandler(CheckoutWebController host) {
        this.host = host;
    }

    @Override
    public void handle(JsonPayload2 message, CheckoutBridge.ResponseCallback callback) throws Exception {
        host.getActivity().runOnUiThread(this);
        Analytics2.dispatchEvent(AnalyticsCategory.RESUME, AnalyticsAction.INVOKE, AnalyticsLabel.SUCCESS);
        callback.onSuccess(null);
    }

    @Override
    public void run() {
        host.queueReady = true;
        host.processNextPayment();
    }
}
