/*
 * Wraps a WebView, a checkout session and a callback in the base controller and starts in the
 * CHECKOUT window state. Purchase requests go to a StatusResponseHandler and profile requests to a
 * ResultResponseHandler, each holding this page.
 */
package com.pelvinex.checkout;

import android.webkit.WebView;

final class CheckoutWebPage extends CheckoutWebController {
    /**
     * Starts false and only setReady makes it true; isReady reports it.
     */
    private boolean ready = false;

    CheckoutWebPage(final WebView webView, final CheckoutSession3 session, final CheckoutCallback callback) {
        super(webView, session, callback);

        setState(WindowHelper.State.CHECKOUT);
    }

    final void setReady() {
        ready = true;
    }

    @Override
    protected final boolean isReady() {
        return ready;
    }

    @Override
    protected final CheckoutBridge.RequestHandler createPurchaseHandler() {
        return new StatusResponseHandler(this);
    }

    @Override
    protected final CheckoutBridge.RequestHandler createProfileHandler() {
        return new ResultResponseHandler(this);
    }

    @Override
    final void destroy() {
        super.destroy();
    }
}
