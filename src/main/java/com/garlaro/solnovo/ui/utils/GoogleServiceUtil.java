/*
 * Converts the app's map-neutral coordinate into a Google Maps LatLng, copying latitude and
 * longitude.
 */
package com.garlaro.solnovo.ui.utils;

import com.google.android.gms.maps.model.LatLng;
import com.garlaro.solnovo.ui.base.mobile_services_map.MapServiceLatLng;

/**
 * Google Maps helpers.
 */
public class GoogleServiceUtil {
    public static LatLng toLatLng(MapServiceLatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}
