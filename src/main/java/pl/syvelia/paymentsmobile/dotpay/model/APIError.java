package pl.syvelia.paymentsmobile.dotpay.model;

/**
 * Error body the payment server sends with an unsuccessful answer.
 */
public class APIError {

    /**
     * Null when the error body has no detail; callers then show a generic message.
     */
    private String detail;

    public String getDetail() {
        return detail;
    }
}
