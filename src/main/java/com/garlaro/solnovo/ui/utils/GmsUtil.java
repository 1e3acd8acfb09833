package com.garlaro.solnovo.ui.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Tells whether Google Play services can be used on this device.
 */
public class GmsUtil {
    public static boolean isGmsAvailable(Context context) {
        // Any other result, such as Play services missing or needing an update, counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
