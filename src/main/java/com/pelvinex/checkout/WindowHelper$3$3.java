package com.pelvinex.checkout;

import com.pelvinex.checkout.MessageBridge.ResponseCallback;

import org.json.JSONObject;

final class WindowHelper$3$3 implements Runnable {
    private JSONObject jsonData;
    private ResponseCallback callback;

    WindowHelper$3$3(JSONObject json, ResponseCallback responseCallback) {
        this.jsonData = json;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        try {
            if (JsonConfig.getInstance() == null) {
                JsonConfig.init(this.jsonData.toString());
            }

            VisaCheckoutManager.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.RESULT, AnalyticsLabel.SUCCESS);
            this.callback.onSuccess(null);
        } catch (Exception e) {
            VisaCheckoutManager.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.RESULT, AnalyticsLabel.FAILURE);
            this.callback.onError(e.getMessage());
        }

    }
}
