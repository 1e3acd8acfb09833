package com.pelvinex.checkout;

/**
 * Interface for Manual Checkout flow.
 *
 */
interface CheckoutSession2 extends ManualCheckoutSession, ResultListener {
}
