package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * The result of a checkout as the checkout page hands it back.
 */
public class VisaPaymentSummary {

    private final JSONObject json;

    VisaPaymentSummary(JSONObject json) {
        this.json = json;
    }

    final JSONObject getJson() {
        return json;
    }

    public String getStatusName() {
        // Null when the key is absent; callId below behaves the same.
        return json.optString("statusName", null);
    }

    public String getCallId() {
        return json.optString("callId", null);
    }
}
