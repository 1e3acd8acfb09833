package com.pelvinex.checkout;

/**
 * Handler that delivers the controller to the result callback on the UI thread.
 */
final class CancelHandler implements CheckoutBridge.RequestHandler, Runnable {

    /**
     * The controller instance
     */
    private CheckoutWebController host;

    CancelHandler(CheckoutWebController host) {
        this.host = host;
    }

    @Override
    public void handle(JsonPayload2 message, CheckoutBridge.ResponseCallback callback) throws Exception {
        host.getActivity().runOnUiThread(this);
        callback.onSuccess(null);
    }

    @Override
    public void run() {
        Analytics2.dispatchEvent(AnalyticsCategory.CANCEL, AnalyticsAction.INVOKE, AnalyticsLabel.SUCCESS);
        if (host.resultCallback != null)
            host.resultCallback.deliver(host);
    }
}
