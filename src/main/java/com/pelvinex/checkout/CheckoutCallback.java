package com.pelvinex.checkout;

interface CheckoutCallback extends VisaCheckoutSdk.VisaCheckoutResultListener, ResultListener {
    /**
     * Called when a result arrives.
     * @param key the result key
     * @param result the result
     */
    void onResult(String key, String result);

    void onCancelled(boolean userCancelled);
}
