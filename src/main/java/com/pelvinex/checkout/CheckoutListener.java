/*
 * Extends the base checkout listener with context-ready and purchase-info callbacks.
 */
package com.pelvinex.checkout;

import android.content.Context;

interface CheckoutListener extends VisaCheckoutSdk.VisaCheckoutBaseListener {
    void onContextReady(Context context);

    void onPurchaseInfo(PurchaseInfo purchaseInfo);
}
