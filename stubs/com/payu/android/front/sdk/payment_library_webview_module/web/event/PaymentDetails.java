// Stand-in for the PayU Android SDK (com.payu.android.front.sdk), not served by any registry: a web
// payment that always ends unpaid, unless a test sets the outcome with WebPaymentService.setPaymentStatus.
package com.payu.android.front.sdk.payment_library_webview_module.web.event;

import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus;

public class PaymentDetails {
    private final WebPaymentStatus webPaymentStatus;

    public PaymentDetails(WebPaymentStatus webPaymentStatus) {
        this.webPaymentStatus = webPaymentStatus;
    }

    public WebPaymentStatus getWebPaymentStatus() {
        return webPaymentStatus;
    }
}
