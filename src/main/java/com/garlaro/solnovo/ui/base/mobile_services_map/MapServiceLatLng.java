package com.garlaro.solnovo.ui.base.mobile_services_map;

/**
 * A map position that does not depend on the maps provider; GoogleServiceUtil and
 * HuaweiServiceUtil turn it into the provider's own LatLng.
 */
public class MapServiceLatLng {
    /**
     * Stored exactly as given; nothing here checks or clamps the range.
     */
    public final double latitude;
    public final double longitude;

    public MapServiceLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
