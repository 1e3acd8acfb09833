/*
 * Posted to the UI thread to deliver a checkout result to the host. The value found in JsonConfig
 * under the stored key is used when it is non-empty; otherwise the fallback is used. The result
 * and the status go to onResult only when the host implements CheckoutCallback.
 */
package com.pelvinex.checkout;

import android.text.TextUtils;

final class ResultRunnable implements Runnable {
    private ResultHandler handler;
    private String fallback;
    private String value;
    private String status;

    ResultRunnable(ResultHandler handler, String fallback, String value, String status) {
        this.handler = handler;
        this.fallback = fallback;
        this.value = value;
        this.status = status;
    }

    @Override
    public final void run() {
        String result = this.fallback;
        String value = JsonConfig.get2(this.value);
        if (!TextUtils.isEmpty(value)) {
            result = value;
        }
        CheckoutListener callbacks = this.handler.outer.getHost();
        if (callbacks instanceof CheckoutCallback) {
            ((CheckoutCallback) callbacks).onResult(this.status, result);
        }
    }
}
