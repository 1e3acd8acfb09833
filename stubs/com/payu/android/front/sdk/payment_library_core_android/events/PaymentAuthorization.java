// Stand-in for the PayU Android SDK (com.payu.android.front.sdk), not served by any registry: a web
// payment that always ends unpaid, unless a test sets the outcome with WebPaymentService.setPaymentStatus.
package com.payu.android.front.sdk.payment_library_core_android.events;

public enum PaymentAuthorization {
    PAY_BY_LINK
}
