/*
 * Runs on the UI thread. It initialises JsonConfig from the captured JSON text if no instance
 * exists yet, then records success and calls onSuccess. Any exception, including one from init, is
 * recorded as a checkout failure and its message goes to onError.
 */
package com.pelvinex.checkout;

import com.pelvinex.checkout.CheckoutBridge.ResponseCallback;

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
            // An existing instance is kept, so later calls do not replace the first configuration.
            if (JsonConfig.getInstance() == null) {
                JsonConfig.init(this.jsonData.toString());
            }

            Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.RESULT, AnalyticsLabel.SUCCESS);
            this.callback.onSuccess(null);
        } catch (Exception e) {
            Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.RESULT, AnalyticsLabel.FAILURE);
            this.callback.onError(e.getMessage());
        }

    }
}
