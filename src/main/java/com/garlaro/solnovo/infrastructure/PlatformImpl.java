/*
 * Gives the Platform interface a readable device name built from Android's Build constants.
 */
package com.garlaro.solnovo.infrastructure;

import android.os.Build;

import com.garlaro.solnovo.data.Platform;

import javax.inject.Inject;

public class PlatformImpl implements Platform {

    @Inject
    public PlatformImpl() {
    }

    @Override
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: "Foo" with "Foo X1" gives "Foo X1", and "Foo" with "X1"
        // gives "Foo X1". The check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
