/*
 * ManualCheckoutFlow is a BaseSession that stores a checkout URL, a ManualCheckoutSession and a
 * provider session. Reading the URL passes the stored value and this flow to
 * PayloadBuilder.injectDeviceInfo on every call.
 */
package com.pelvinex.checkout;

import android.content.Context;

class ManualCheckoutFlow extends BaseSession {

    private ManualCheckoutSession session = null;
    private String checkoutUrl;

    ManualCheckoutFlow(Context context, String correlationId, String environmentType) {
        super(context, correlationId, environmentType);
    }

    final String getCheckoutUrl()
    {
        // The stored URL stays unchanged; device info is added to the returned value on each read.
        return PayloadBuilder.injectDeviceInfo(checkoutUrl, this);
    }

    final void setCheckoutUrl(String url)
    {
        checkoutUrl = url;
    }

    final ManualCheckoutSession getSession() {
        return session;
    }

    final void setSession(ManualCheckoutSession session) {
        this.session = session;
    }

    /**
     * How the checkout of this flow runs.
     */
    final void attachSession(CheckoutSessionProvider.CheckoutSession session) {
        this.providerSession = session;
    }

    /**
     * Set only through attachSession; nothing in this class reads it.
     */
    private CheckoutSessionProvider.CheckoutSession providerSession = null;
}
