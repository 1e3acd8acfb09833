package com.pelvinex.checkout;

/**
 * Handler that marks the payment queue ready and processes the next payment.
 */
final class ResumeHandler implements JsBridge.RequestHandler, Runnable {

    /**
     * The controller instance
     */
    private CheckoutWebController host;

    ResumeHandler(CheckoutWebController host) {
        this.host = host;
    }

    @Override
    public void handle(JsMessage message, JsBridge.ResponseCallback callback) throws Exception {
        host.getActivity().runOnUiThread(this);
        VisaCheckoutManager.dispatchEvent(AnalyticsCategory.RESUME, AnalyticsAction.INVOKE, AnalyticsLabel.SUCCESS);
        callback.onSuccess(null);
    }

    @Override
    public void run() {
        host.queueReady = true;
        host.processNextPayment();
    }
}
