package pl.syvelia.paymentsmobile.dotpay.model;

/**
 * How a payment process ended, e.g. "CANCELLED" or "CONNECTION_ERROR", with a message for the user.
 */
public class ProcessResult {

    /**
     * Compared as text, for example "CANCELLED"; the message is what the user sees.
     */
    private final String status;
    private final String message;

    public ProcessResult(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
