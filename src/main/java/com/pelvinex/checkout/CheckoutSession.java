package com.pelvinex.checkout;

import android.content.Context;

/**
 * The web view of a popup checkout: it loads the checkout page, shows the host's loader while the page loads
 * and hands the page to the host when the checkout is launched.
 */
final class CheckoutSession extends WebViewController {

    /**
     * Settings may be null. Every use checks for it, so without settings no loader shows and
     * launch only marks the request.
     */
    private final CheckoutSettings settings;

    CheckoutSession(Context context, HttpRequest request, String checkoutId, String sessionId,
            CheckoutBridge.ResponseCallback callback, CheckoutSettings settings) throws Exception {
        super(context, request, checkoutId, sessionId, callback);
        this.settings = settings;
    }

    CheckoutSession(Context context, String url, String checkoutId, String sessionId, Boolean secure,
            CheckoutSettings settings) throws Exception {
        super(context, url, checkoutId, sessionId, secure);
        this.settings = settings;
    }

    /**
     * Listens for the results of the given request.
     */
    final void setRequestId(String requestId) {
        registerFilter(requestId);
    }

    final String getUrl() {
        // This is getOrigin(), not the web view's current address.
        return getOrigin();
    }

    final void stop() {
        getWebView().stopLoading();
    }

    final void close() {
        unregisterReceiver2();
    }

    /**
     * Hands the page to the host, which shows it.
     */
    final void launch(String requestId) {
        // The request is marked launched even when there is no host to take the page.
        VisaCheckoutSdk.setAlreadyLaunched(requestId);
        if (settings != null) {
            settings.onPageLoaded(getWebView(), requestId);
        }
    }

    @Override
    final void onLoadStarted() {
        // This may run once for each progress step below 100, so showLoader must cope with being
        // called repeatedly.
        if (settings != null) {
            settings.showLoader();
        }
    }

    @Override
    final void onPageLoaded() {
        if (settings != null) {
            settings.hideLoader();
        }
    }
}
