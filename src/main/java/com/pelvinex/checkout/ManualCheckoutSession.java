package com.pelvinex.checkout;

/**
 * A manual checkout: told when it can be launched, with the handler that launches it, and given its summary.
 */
interface ManualCheckoutSession {
    /**
     * This may be called more than once; CheckoutButton keeps only the latest handler.
     */
    void onReady(ManualCheckoutLaunchHandler launchHandler);

    void onResult(VisaPaymentSummary summary);

    interface ManualCheckoutLaunchHandler {
        void launch();
    }
}
