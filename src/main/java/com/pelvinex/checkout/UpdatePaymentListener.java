package com.pelvinex.checkout;

/**
 * Receives the outcome of a payment update.
 */
public interface UpdatePaymentListener {
    /**
     * Called with the result of a payment update.
     * 
     * @param userCancelled
     *            - true if the user cancelled the payment update
     * @param errorMessage
     *            - the error message, if an error occurred
     */
    void onUpdatePayment(boolean userCancelled, String errorMessage);
}
