package pl.syvelia.paymentsmobile.dotpay.exeptions;

/**
 * Thrown when the device has no network connection.
 */
public class ConnectionAnAvailableException extends Exception {

    public ConnectionAnAvailableException() {
        // Every throw carries this same fixed message and no cause.
        super("No network connection");
    }
}
