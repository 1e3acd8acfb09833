/*
 * Names user properties and their text boolean values, and formats a Calendar as a compact
 * year-month-day string.
 */
package com.garlaro.solnovo.data.analytics.firebase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserProperty {

    public static final String LAST_OPEN_DATE = "last_open_date";
    public static final String LAST_PURCHASE_DATE = "last_purchase_date";

    public static final String USER_LNG = "lng";
    public static final String USER_LAT = "lat";
    public static final String USER_LANG = "user_lang";
    public static final String USER_LOGGED = "user_logged";

    public static final String TRUE = "true";
    public static final String FALSE = "false";

    public static String formatDate(Calendar calendar) {
        // Pattern yyy still prints a four-digit year in full, so output is eight digits; the
        // default time zone applies.
        return new SimpleDateFormat("yyyMMdd").format(calendar.getTime());
    }
}
