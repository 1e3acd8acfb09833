package com.pelvinex.checkout;

import android.text.TextUtils;

final class SuccessDispatchRunnable implements Runnable {

    /**
     * The result response handler.
     */
    private ResultResponseHandler handler;

    /**
     * The value delivered when the decoded response data is empty.
     */
    private String fallback;

    /**
     * The encoded response data.
     */
    private String encoded;

    /**
     * The result key.
     */
    private String key;

    /**
     * Constructs a new runnable wrapping the handler and response extras.
     *
     * @param h the result response handler
     * @param s the fallback value
     * @param e the encoded response data
     * @param k the result key
     */
    SuccessDispatchRunnable(final ResultResponseHandler h, final String s, final String e, final String k) {
        handler = h;
        fallback = s;
        encoded = e;
        key = k;
    }

    /**
     * Decodes the response data, uses the fallback value if it is empty,
     * and delivers the result to the registered callback.
     */
    @Override
    public final void run() {
        String result = fallback;
        final String json = JsonConfig.get2(encoded);
        if (!TextUtils.isEmpty(json)) {
            result = json;
        }
        final ResultListener callback = handler.page.getResultCallback();
        if (callback instanceof CheckoutCallback) {
            ((CheckoutCallback)callback).onResult(key, result);
        }
    }
}
