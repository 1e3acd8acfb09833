package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * Base of the events the SDK's background work posts on the EventBus.
 */
public class ResultEvent {

    /**
     * 0 for events that carry no status; SyncEvent gives its own.
     */
    public int getStatus() {
        // Subclasses that do not override this always report 0.
        return 0;
    }
}
