/*
 * Logs a coupon-added analytics event through the activity, filling the category, action and label
 * fields plus the same context fields on every call.
 */
package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseProductAnalytic;

class AddCouponAnalytic extends BaseProductAnalytic {
    void log(BaseActivity activity, String couponCode) {
        Bundle params = new Bundle();
        params.putString("event_category", "checkout");
        params.putString("event_action", "couponadd");
        // For coupon code SAVE10 the label becomes "coupon SAVE10".
        params.putString("event_label", "coupon " + couponCode);
        params.putString("event_value", "");


        // The current epoch time in milliseconds, sent as a string.
        params.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        params.putString("client_id", "FALSE");
        params.putString("user_location", "");
        params.putString("user_ip", "");
        params.putString("country_code", activity.getLanguage());

        activity.logAnalyticsEvent("custom_coupon_add", params);
    }
}
