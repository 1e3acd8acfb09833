/*
 * Collects one payment request. The four constructor values are fixed, while the control value and
 * the payer's data can be set later. The sender map is handed out live, so callers can add entries
 * to it directly or replace it whole.
 */
package pl.syvelia.paymentsmobile.dotpay.model;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app hands to PaymentManager.initialize: merchant, amount, description, currency, the
 * order's control value and the payer's data under the payment form's field names.
 */
public class PaymentInformation {

    private final String merchantId;
    /**
     * Held as a double, so amounts such as 0.1 are not exact in binary.
     */
    private final double amount;
    private final String description;
    private final String currency;
    /**
     * Null until setControl is called.
     */
    private String control;
    /**
     * Starts as an empty map. setSenderInformation stores the caller's map itself, not a copy.
     */
    private Map<String, String> senderInformation = new HashMap<>();

    public PaymentInformation(String merchantId, double amount, String description, String currency) {
        this.merchantId = merchantId;
        this.amount = amount;
        this.description = description;
        this.currency = currency;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrency() {
        return currency;
    }

    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public Map<String, String> getSenderInformation() {
        return senderInformation;
    }

    public void setSenderInformation(Map<String, String> senderInformation) {
        this.senderInformation = senderInformation;
    }
}
