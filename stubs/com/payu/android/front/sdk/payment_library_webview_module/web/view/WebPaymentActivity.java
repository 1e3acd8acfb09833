// Stand-in for the PayU Android SDK (com.payu.android.front.sdk), not served by any registry: a web
// payment that always ends unpaid, unless a test sets the outcome with WebPaymentService.setPaymentStatus.
package com.payu.android.front.sdk.payment_library_webview_module.web.view;

import android.app.Activity;
import android.os.Bundle;

import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService;

/**
 * Opens no payment page: it returns the current outcome at once.
 */
public class WebPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, WebPaymentService.createPaymentResult());
        finish();
    }
}
