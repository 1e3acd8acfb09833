/*
 * On the UI thread, hands the payment summary to the result callback and then destroys the owner
 * session, both only when that callback is a CheckoutSession2.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$8$1 implements Runnable {
	private ManualCheckoutWebSession$8 owner;
	private VisaPaymentSummary summary;

    ManualCheckoutWebSession$8$1(ManualCheckoutWebSession$8 owner, VisaPaymentSummary visaPaymentSummary) {
        this.owner = owner;
        summary = visaPaymentSummary;
    }

    @Override
    public final void run() {
        ResultListener callback = owner.owner.getResultCallback();
        if (callback instanceof CheckoutSession2) {
            callback.onResult(summary);
            owner.owner.destroy();
        }
    }
}
