/*
 * Wraps a response callback so callers can report a boolean success result through it without
 * building the Boolean value themselves.
 */
package com.pelvinex.checkout;

class BooleanCallbackAdapter {
    private CheckoutBridge.ResponseCallback callback;

    BooleanCallbackAdapter(CheckoutBridge.ResponseCallback callback) {
        this.callback = callback;
    }

    final void notifyTrue() {
        callback.onSuccess(Boolean.TRUE);
    }

    final void notifyFalse() {
        callback.onSuccess(Boolean.FALSE);
    }
}
