package com.pelvinex.checkout;

final class CheckoutPopupHandler$3$1 implements WebViewManager.DoneCallback {
    private MessageBridge.ResponseCallback callback;

    CheckoutPopupHandler$3$1(MessageBridge.ResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public final void onDone() {
        VisaCheckoutSdk.clearAlreadyLaunchedIds();
        AnalyticsTracker.dispatch(AnalyticsCategory.CLOSE, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
        this.callback.onSuccess(null);
    }
}
