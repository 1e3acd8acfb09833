package com.pelvinex.checkout;

final class ManualCheckoutWebSession$3 implements MessageBridge.RequestHandler {

    ManualCheckoutWebSession$3() {
    }

    @Override
    public final void handle(JsonPayload2 payload, MessageBridge.ResponseCallback callback) throws Exception {
        VisaCheckoutManager.dispatchEvent(AnalyticsCategory.PROFILE, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
        callback.onSuccess(null);
    }
}
