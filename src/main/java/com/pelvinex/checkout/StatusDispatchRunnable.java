package com.pelvinex.checkout;

import android.text.TextUtils;

final class StatusDispatchRunnable implements Runnable {

    /**
     * The status response handler.
     */
    private StatusResponseHandler handler;

    /**
     * The status string.
     */
    private String text;

    /**
     * Whether this is a cancellation status.
     */
    private boolean cancelled;

    /**
     * Constructs a new runnable wrapping the handler and status string.
     *
     * @param h the status response handler
     * @param t the status string
     * @param c whether this is a cancellation status
     */
    StatusDispatchRunnable(final StatusResponseHandler h, final String t, final boolean c) {
        handler = h;
        text = t;
        cancelled = c;
    }

    /**
     * Decodes the status string and delivers the cancellation flag to the registered callback.
     */
    @Override
    public final void run() {
        final String status = JsonConfig.get2(text);
        final String statusText = TextUtils.isEmpty(status) ? null : status;
        final ResultListener callback = handler.page.getResultCallback();
        if (callback instanceof CheckoutCallback) {
            ((CheckoutCallback)callback).onCancelled(cancelled);
        }
    }
}
