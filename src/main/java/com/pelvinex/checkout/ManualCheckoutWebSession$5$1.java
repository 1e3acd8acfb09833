/*
 * Runs on the UI thread after the page's ready request. If the result callback is a
 * CheckoutSession2 it receives a launch handler tied to the pending bridge callback, and a
 * CheckoutWebClient web view is told checkout is ready.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$5$1 implements Runnable {
	private ManualCheckoutWebSession$5 owner;
	/**
	 * Held unanswered until the launch handler built from this runnable is launched; only then
	 * does the bridge request get its reply.
	 */
	final CheckoutBridge.ResponseCallback callback;

    ManualCheckoutWebSession$5$1(ManualCheckoutWebSession$5 owner, CheckoutBridge.ResponseCallback responseCallback) {
        this.owner = owner;
        callback = responseCallback;
    }

    @Override
    public final void run() {
        ResultListener resultCallback = owner.owner.getResultCallback();
        if (resultCallback instanceof CheckoutSession2) {
            ((CheckoutSession2) resultCallback).onReady(new ManualCheckoutWebSession$5$1$3(this));
        }
        if (owner.owner.getWebView() instanceof CheckoutWebClient) {
            ((CheckoutWebClient)owner.owner.getWebView()).onCheckoutReady();
        }
    }
}
