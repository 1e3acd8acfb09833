package com.pelvinex.checkout;

final class ManualCheckoutWebSession$1 implements MessageBridge.RequestHandler {
    ManualCheckoutWebSession$1() {
    }

    @Override
    public final void handle(JsonPayload2 payload, MessageBridge.ResponseCallback callback) throws Exception {
        VisaCheckoutManager.dispatchEvent(AnalyticsCategory.PURCHASE, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
        callback.onSuccess(null);
    }
}
