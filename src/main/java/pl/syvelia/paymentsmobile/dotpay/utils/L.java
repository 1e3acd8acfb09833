/*
 * Wraps android.util.Log at debug, info and warn levels, with one tag so all of the SDK's lines
 * can be filtered together.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.util.Log;

/**
 * The SDK's log, under one tag.
 */
public class L {

    private static final String TAG = "DotpaySDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
