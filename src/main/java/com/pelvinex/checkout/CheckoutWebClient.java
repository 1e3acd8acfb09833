package com.pelvinex.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The web view of the checkout button. The page asks whether the checkout was launched; the answer comes when
 * the button is tapped (yes) or when the checkout starts by other means (no).
 */
class CheckoutWebClient extends WebView {

    private BooleanCallbackAdapter buttonClickListener;
    /**
     * This starts true, so a tap made before any checkout has started can already answer yes.
     */
    private boolean checkoutReady = true;

    @SuppressLint("SetJavaScriptEnabled")
    CheckoutWebClient(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    final void setButtonClickListener(BooleanCallbackAdapter listener) {
        buttonClickListener = listener;
    }

    /**
     * The checkout was launched: a pending question is answered no, and taps wait until it is ready again.
     */
    final void onCheckoutStarted() {
        checkoutReady = false;
        // The listener is cleared before it is called, so each pending question is answered once,
        // even if notifyFalse sets a new listener.
        BooleanCallbackAdapter listener = buttonClickListener;
        buttonClickListener = null;
        if (listener != null) {
            listener.notifyFalse();
        }
    }

    final void onCheckoutReady() {
        // This does not restore a listener. A tap answers only after the page sets a new one.
        checkoutReady = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Yes is answered only on a finger lift while ready and with a question pending. Either
        // way the touch still reaches the WebView.
        if (event.getAction() == MotionEvent.ACTION_UP && checkoutReady && buttonClickListener != null) {
            BooleanCallbackAdapter listener = buttonClickListener;
            buttonClickListener = null;
            listener.notifyTrue();
        }
        return super.onTouchEvent(event);
    }
}
