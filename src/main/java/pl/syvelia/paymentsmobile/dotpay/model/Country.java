package pl.syvelia.paymentsmobile.dotpay.model;

/**
 * A payer's country; PaymentModel keeps a list of them.
 */
public class Country {
}
