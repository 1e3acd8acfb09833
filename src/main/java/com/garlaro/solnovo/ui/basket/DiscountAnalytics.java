/*
 * Builds a Firebase analytics event when the user adds a coupon or a voucher at checkout. Both
 * methods fill the same parameter keys and differ only in the action, the label prefix and the
 * event name.
 */
package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseProductAnalytic;

class DiscountAnalytics extends BaseProductAnalytic {

    /**
     * The label puts a prefix on the raw code, so "SAVE10" becomes "coupon: SAVE10". The
     * country_code slot carries whatever activity.getLanguage() returns, and the timestamp is
     * epoch milliseconds as a string.
     */
    void logCoupon(BaseActivity activity, String couponCode) {
        final Bundle param = new Bundle();
        param.putString("event_category", "checkout");
        param.putString("event_action", "couponadd");
        param.putString("event_label", "coupon: " + couponCode);
        param.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        param.putString("country_code", activity.getLanguage());
        Analytics.logEvent("custom_coupon_add", param, Analytics.Types.FIREBASE);
    }

    void logVoucher(BaseActivity activity, String code) {
        final Bundle param = new Bundle();
        param.putString("event_category", "checkout");
        param.putString("event_action", "voucheradd");
        param.putString("event_label", "voucher: " + code);
        param.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        param.putString("country_code", activity.getLanguage());
        Analytics.logEvent("custom_voucher_add", param, Analytics.Types.FIREBASE);
    }
}
