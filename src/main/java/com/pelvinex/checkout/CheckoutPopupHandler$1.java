/*
 * Bridge handler from getCancelHandler: it ignores the payload and posts CheckoutPopupHandler$1$5
 * with the callback to the UI thread, which starts the activity.
 */
package com.pelvinex.checkout;

final class CheckoutPopupHandler$1 implements CheckoutBridge.RequestHandler {
    final CheckoutPopupHandler outer;

    CheckoutPopupHandler$1(CheckoutPopupHandler handler) {
        this.outer = handler;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        this.outer.getActivity().runOnUiThread(new CheckoutPopupHandler$1$5(this, callback));
    }
}
