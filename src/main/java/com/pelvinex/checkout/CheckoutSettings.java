package com.pelvinex.checkout;

import android.webkit.WebView;

/**
 * The view that hosts a popup checkout: it shows the loader, takes the loaded page and puts the merchant's web
 * view back.
 */
interface CheckoutSettings {
    void showLoader();

    void hideLoader();

    /**
     * CheckoutSession.launch passes the request id as the second argument.
     */
    void onPageLoaded(WebView webView, String url);

    void resetWebView(WebView webView);
}
