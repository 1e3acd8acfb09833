/*
 * Reports a close action: when a broadcast arrives, the receiver logs an overlay-close analytics
 * event and completes the stored callback with a null success result.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CloseReceiver extends BroadcastReceiver {
    private CheckoutBridge.ResponseCallback callback;

    CloseReceiver(CheckoutBridge.ResponseCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Analytics2.dispatchEvent(AnalyticsCategory.OVERLAY_ACTION_CLOSE, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
        // Null is the whole result; neither the context nor the intent is read.
        callback.onSuccess(null);
    }
}
