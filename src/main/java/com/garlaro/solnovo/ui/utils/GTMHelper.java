/*
 * Sends a Firebase analytics event for a category tap on the home screen, carrying the category
 * name, a price parsed from its display text and the activity's language.
 */
package com.garlaro.solnovo.ui.utils;

import android.os.Bundle;

import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GTMHelper {

    private BaseActivity baseActivity;

    public GTMHelper(BaseActivity context) {
        baseActivity = context;
    }

    /**
     * categoryPrice must be non-null. After commas become dots, the first number with a decimal
     * part is used: "12,99 zł" gives 12.99, while "15 zł" has no decimal part and gives 0.
     */
    public void logCategoryClick(String categoryName, String categoryPrice) {
        categoryPrice = categoryPrice.replace(',', '.');
        Matcher matcher = Pattern.compile("([0-9]+[.][0-9]+)").matcher(categoryPrice);
        float consetPrice = 0;
        if (matcher.find()) {
            try {
                consetPrice = Float.parseFloat(matcher.group());
            } catch (NumberFormatException e) {

                consetPrice = 0;
            }
        }

        // Fixed event fields; the ones with no data are sent as empty strings or "FALSE".
        Bundle bundle = new Bundle();
        bundle.putString("event_category", "product");
        bundle.putString("event_action", "categoryclick");
        bundle.putString("event_label", "");
        bundle.putString("event_value", "");
        bundle.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        bundle.putString("client_id", "FALSE");
        bundle.putString("user_location", "");
        bundle.putString("user_ip", "");
        bundle.putString("pagetype", "homeScreen");

        bundle.putString("c_name", categoryName);
        bundle.putFloat("c_value", consetPrice);
        bundle.putString("country_code", baseActivity.getLanguage());
        Analytics.logEvent("custom_category_click", bundle, Analytics.Types.FIREBASE);
    }
}
