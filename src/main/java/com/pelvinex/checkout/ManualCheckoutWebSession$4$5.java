/*
 * Delivers a payment summary on the UI thread. Nothing happens unless the session's result
 * callback is a CheckoutSession2; in that case it receives the summary first and then the
 * session's context through onContextReady.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$4$5 implements Runnable {
	private ManualCheckoutWebSession$4 owner;
	private VisaPaymentSummary summary;

    ManualCheckoutWebSession$4$5(ManualCheckoutWebSession$4 owner, VisaPaymentSummary visaPaymentSummary) {
        this.owner = owner;
        summary = visaPaymentSummary;
    }

    @Override
    public final void run() {
        ResultListener callback = owner.owner.getResultCallback();
        if (callback instanceof CheckoutSession2) {
            callback.onResult(summary);
            callback.onContextReady(owner.owner.getContext());
        }
    }
}
