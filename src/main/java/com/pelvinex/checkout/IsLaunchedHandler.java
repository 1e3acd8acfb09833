/*
 * Answers the page's is-launched query on the UI thread. If VisaCheckoutSdk reports the host key
 * as already launched, it replies true at once. Otherwise it hands the response to the
 * CheckoutWebClient's button click listener through BooleanCallbackAdapter, so the reply comes
 * later.
 */
package com.pelvinex.checkout;

/**
 * Handler that reports whether Visa Checkout is already launched.
 */
final class IsLaunchedHandler implements CheckoutBridge.RequestHandler {

    /**
     * The class member {@link CheckoutWebController} is necessary for returning response to JS request.
     */
    final CheckoutWebController controller;

    IsLaunchedHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(JsonPayload2 message, final CheckoutBridge.ResponseCallback response) throws Exception {
        final IsLaunchedHandler handler = this;
        handler.controller.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Analytics2.dispatchEvent(AnalyticsCategory.IS_LAUNCHED, AnalyticsAction.INVOKE,
                        AnalyticsLabel.SUCCESS);
                // In the else branch the response stays pending until that listener fires, and the
                // cast requires the controller's web view to be a CheckoutWebClient.
                if (VisaCheckoutSdk.isAlreadyLaunched(handler.controller.hostKey))
                    response.onSuccess(true);
                else
                    ((CheckoutWebClient) handler.controller.getWebView()).setButtonClickListener(new BooleanCallbackAdapter(
                            response));
            }
        });

    }
}
