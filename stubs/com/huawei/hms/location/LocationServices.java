// Stand-in for Huawei Location Kit (com.huawei.hms.location), not served by any registry: without
// HMS Core on the device no location arrives and the settings check fails.
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private static final FusedLocationProviderClient CLIENT = new FusedLocationProviderClient();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return CLIENT;
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return CLIENT;
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
