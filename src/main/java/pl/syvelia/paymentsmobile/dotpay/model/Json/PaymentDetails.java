package pl.syvelia.paymentsmobile.dotpay.model.Json;

/**
 * The payment as the payment server will charge it: receiver, amount and currency, and the
 * original amount and rate when it was exchanged ("is_exchanged" is "true" or "false").
 */
public class PaymentDetails {

    private String receiver;
    /**
     * The amount, the original money and the rate are kept as the server's text, not as numbers.
     */
    private String amount;
    private String currency;
    /**
     * This is text, so test equals("true"); original_money and exchange_rate describe the exchange
     * it reports.
     */
    private String is_exchanged;
    private String original_money;
    private String exchange_rate;

    public String getReceiver() {
        return receiver;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIs_exchanged() {
        return is_exchanged;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }
}
