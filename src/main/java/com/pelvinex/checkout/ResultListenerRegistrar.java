/*
 * Listener type that adds a setter for a BaseSession result listener to ManualCheckoutListener.
 */
package com.pelvinex.checkout;

interface ResultListenerRegistrar extends ManualCheckoutListener {
    void setResultListener(final BaseSession resultListener);
}
