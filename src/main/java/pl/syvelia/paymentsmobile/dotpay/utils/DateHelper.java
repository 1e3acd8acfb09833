package pl.syvelia.paymentsmobile.dotpay.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates the SDK stores as text, e.g. "2024-05-17 14:03:59".
 */
public class DateHelper {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Uses the device's default time zone. Locale.US keeps the digits Latin whatever the device
     * language is.
     */
    public static String generateDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * A missing or unreadable date counts as the oldest one.
     */
    public static Date paymentMethodDate(String date) {
        if (StringHelper.isNullOrEmpty(date)) {
            // Epoch 0, so such dates sort before any real one.
            return new Date(0);
        }
        try {
            // A new formatter per call, because SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
