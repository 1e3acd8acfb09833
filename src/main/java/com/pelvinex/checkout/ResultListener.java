/*
 * Extends CheckoutListener with one method that is handed a CheckoutBridge.
 */
package com.pelvinex.checkout;

interface ResultListener extends CheckoutListener {
    void deliver(CheckoutBridge checkoutBridge);
}
