package pl.syvelia.paymentsmobile.dotpay.model.Json;

/**
 * The payment server's answer to a new payment: the token its result is asked for with, and the
 * page the payer goes on to.
 */
public class PaymentInstructionResult {

    /**
     * Keep this token, because the payment's result is asked for with it.
     */
    private String token;
    private String redirect_url;

    public String getToken() {
        return token;
    }

    public String getRedirect_url() {
        return redirect_url;
    }
}
