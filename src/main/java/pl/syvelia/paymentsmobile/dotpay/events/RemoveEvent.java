package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * Posted by SyncService once the cards marked deleted are removed from the payment server and the
 * database.
 */
public class RemoveEvent extends ResultEvent {
}
