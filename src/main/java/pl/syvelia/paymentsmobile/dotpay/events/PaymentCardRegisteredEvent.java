package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * Posted when a payment card was registered on the payment server and saved.
 */
public class PaymentCardRegisteredEvent extends ResultEvent {
}
