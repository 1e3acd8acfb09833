/*
 * Converts the app's map-neutral coordinate into a Huawei Maps LatLng with the same latitude and
 * longitude.
 */
package com.garlaro.solnovo.ui.utils;

import com.huawei.hms.maps.model.LatLng;
import com.garlaro.solnovo.ui.base.mobile_services_map.MapServiceLatLng;

/**
 * Huawei Maps helpers.
 */
public class HuaweiServiceUtil {
    public static LatLng toLatLng(MapServiceLatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}
