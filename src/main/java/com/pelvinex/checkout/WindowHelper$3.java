/*
 * Takes the payload's extra JSON object and posts a WindowHelper$3$3 task to the activity's UI
 * thread, which applies it and answers the callback. handle returns at once.
 */
package com.pelvinex.checkout;

import com.pelvinex.checkout.CheckoutBridge.RequestHandler;
import com.pelvinex.checkout.CheckoutBridge.ResponseCallback;

import org.json.JSONObject;

final class WindowHelper$3 implements RequestHandler {
    private WindowHelper this$0;

    WindowHelper$3(WindowHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public final void handle(JsonPayload2 capturedJson, ResponseCallback callback) {
        JSONObject json = (JSONObject) capturedJson.getExtra();
        this.this$0.getActivity().runOnUiThread(new WindowHelper$3$3(json, callback));
    }
}
