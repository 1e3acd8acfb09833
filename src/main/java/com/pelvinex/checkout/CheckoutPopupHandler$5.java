/*
 * Bridge handler from getSuccessHandler; it posts CheckoutPopupHandler$5$3 with the callback to
 * the UI thread, where the launch checks run.
 */
package com.pelvinex.checkout;

final class CheckoutPopupHandler$5 implements CheckoutBridge.RequestHandler {
    final CheckoutPopupHandler outer;

    CheckoutPopupHandler$5(CheckoutPopupHandler handler) {
        this.outer = handler;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        this.outer.getActivity().runOnUiThread(new CheckoutPopupHandler$5$3(this, callback));
    }
}
