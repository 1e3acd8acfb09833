/*
 * Posted to the UI thread to tell the host that checkout was cancelled, passing the stored flag to
 * onCancelled, but only when the host implements CheckoutCallback.
 */
package com.pelvinex.checkout;

import android.text.TextUtils;

final class CancelRunnable implements Runnable {
    private CancelHandler2 handler;
    private String label;
    private boolean cancelled;

    CancelRunnable(CancelHandler2 handler, String str, boolean bool) {
        this.handler = handler;
        this.label = str;
        this.cancelled = bool;
    }

    @Override
    public final void run() {
        TextUtils.isEmpty(JsonConfig.get2(this.label));
        // The host comes from the bridge stored in the handler's outer field.
        CheckoutListener callbacks = this.handler.outer.getHost();
        if (callbacks instanceof CheckoutCallback) {
            ((CheckoutCallback) callbacks).onCancelled(this.cancelled);
        }
    }
}
