package com.pelvinex.checkout;

import android.os.Build;

/**
 * The platform the checkout runs on, as the checkout page is told.
 */
final class SdkInfo {

    private SdkInfo() {
    }

    /**
     * The device's API level as a decimal string: level 34 gives "34".
     */
    static String value() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
