package pl.syvelia.paymentsmobile.dotpay.model.Json;

/**
 * Error body of a refused card registration.
 */
public class ErrorCode {

    private String detail;

    public ErrorCode() {
    }

    /**
     * Carries a local message when the server's error body has no detail.
     */
    public ErrorCode(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
