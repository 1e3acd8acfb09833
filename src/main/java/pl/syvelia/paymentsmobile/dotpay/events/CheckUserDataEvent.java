package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * Posted by the payer's form once all its data is valid and stored in the payment model; the
 * payment activity then sends the payment.
 */
public class CheckUserDataEvent {
}
