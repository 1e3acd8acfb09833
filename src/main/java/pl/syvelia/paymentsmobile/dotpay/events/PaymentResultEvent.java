package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * Asks for the payment result view.
 */
public class PaymentResultEvent extends ResultEvent {
}
