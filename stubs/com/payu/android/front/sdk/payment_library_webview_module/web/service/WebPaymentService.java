// Stand-in for the PayU Android SDK (com.payu.android.front.sdk), not served by any registry: a web
// payment that always ends unpaid, unless a test sets the outcome with WebPaymentService.setPaymentStatus.
package com.payu.android.front.sdk.payment_library_webview_module.web.service;

import android.content.Intent;

import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus;
import com.payu.android.front.sdk.payment_library_webview_module.web.event.PaymentDetails;

public final class WebPaymentService {
    public static final String EXTRA_PAYMENT_STATUS = "com.payu.stand_in.PAYMENT_STATUS";

    private static WebPaymentStatus sPaymentStatus = WebPaymentStatus.FAILED;

    private WebPaymentService() {
    }

    /**
     * Test hook: the outcome the next web payment ends with; FAILED (unpaid) unless a test sets it.
     */
    public static void setPaymentStatus(WebPaymentStatus status) {
        sPaymentStatus = status;
    }

    public static Intent createPaymentResult() {
        return new Intent().putExtra(EXTRA_PAYMENT_STATUS, sPaymentStatus.name());
    }

    public static PaymentDetails extractPaymentResult(Intent data) {
        String status = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_STATUS);
        return status == null ? null : new PaymentDetails(WebPaymentStatus.valueOf(status));
    }
}
