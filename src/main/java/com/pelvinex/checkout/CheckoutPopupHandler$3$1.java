/*
 * Completion step for the handler from getErrorHandler, run after notifyFinish has stopped the
 * session. It clears the SDK's launched-id record, logs a close event and reports success with a
 * null result.
 */
package com.pelvinex.checkout;

final class CheckoutPopupHandler$3$1 implements WindowHelper.DoneCallback {
    private CheckoutBridge.ResponseCallback callback;

    CheckoutPopupHandler$3$1(CheckoutBridge.ResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public final void onDone() {
        VisaCheckoutSdk.clearAlreadyLaunchedIds();
        Analytics2.dispatchEvent(AnalyticsCategory.CLOSE, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
        this.callback.onSuccess(null);
    }
}
