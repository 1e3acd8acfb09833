/*
 * Completion step that CheckoutPopupHandler$2 hands to notifyFinish, so it runs only after the old
 * session has been stopped. It builds an HTTP request from the payload JSON, stores a new
 * CheckoutSession with both ids, the callback and the settings, copies the controller's request id
 * into it and loads its URL. Any exception is reported once through onError with its message, plus
 * a failure analytics event.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class CheckoutPopupHandler$2$4 implements WindowHelper.DoneCallback {
    private CheckoutPopupHandler$2 outer;
    private JSONObject json;
    private String checkoutId;
    private String sessionId;
    private CheckoutBridge.ResponseCallback resultCallback;

    CheckoutPopupHandler$2$4(CheckoutPopupHandler$2 handler, JSONObject object, String checkoutId, String sessionId,
            CheckoutBridge.ResponseCallback callback) {
        this.outer = handler;
        this.json = object;
        this.checkoutId = checkoutId;
        this.sessionId = sessionId;
        this.resultCallback = callback;
    }

    @Override
    public final void onDone() {
        // If buildRequest or the CheckoutSession constructor throws, no session is stored, and the
        // page receives the error through resultCallback.
        try {
            HttpRequest request = this.outer.outer.buildRequest(this.json);
            CheckoutPopupHandler.access$25000(this.outer.outer,
                    new CheckoutSession(this.outer.outer.getContext(), request, this.checkoutId, this.sessionId,
                            this.resultCallback, CheckoutPopupHandler.access$35200(this.outer.outer)));
            CheckoutPopupHandler.access$32400(this.outer.outer).setRequestId(this.outer.outer.requestId);
            this.outer.outer.loadUrl(CheckoutPopupHandler.access$32400(this.outer.outer).getUrl());
            Analytics2.dispatchEvent(AnalyticsCategory.REQUEST, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
            return;
        } catch (Exception e) {
            Analytics2.dispatchEvent(AnalyticsCategory.REQUEST, AnalyticsAction.START, AnalyticsLabel.FAILURE);
            this.resultCallback.onError(e.getMessage());
            return;
        }
    }
}
