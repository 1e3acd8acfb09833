package com.pelvinex.checkout;

import android.content.Context;

/**
 * Decides how a hybrid checkout runs: in a browser tab where the device has a browser with Custom Tabs,
 * else in a popup web view.
 */
final class CheckoutSessionProvider {

    enum SessionState {
        POPUP, TAB
    }

    /**
     * This only carries the chosen state; it is not the popup CheckoutSession class.
     */
    static final class CheckoutSession {
        final SessionState state;

        CheckoutSession(SessionState state) {
            this.state = state;
        }
    }

    private CheckoutSessionProvider() {
    }

    static CheckoutSession getSession(Context context) {
        String browser = PaymentUrlBuilder.BrowserResolver.findCustomTabsPackage(context);
        // TAB is chosen only when a Custom Tabs package is found. A null result falls back to
        // POPUP.
        return new CheckoutSession(browser != null ? SessionState.TAB : SessionState.POPUP);
    }
}
