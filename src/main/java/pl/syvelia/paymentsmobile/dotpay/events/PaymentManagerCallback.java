package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * The app's side of a payment: PaymentManager calls onPaymentSuccess when the payment server gave
 * the payment's result (its status may still be "rejected") and onPaymentFailure otherwise.
 */
public interface PaymentManagerCallback {
    void onPaymentSuccess(PaymentEndedEventArgs paymentEndedEventArgs);

    /**
     * Per PaymentEndedEventArgs, paymentResult may be null here; processResult carries the reason.
     */
    void onPaymentFailure(PaymentEndedEventArgs paymentEndedEventArgs);
}
