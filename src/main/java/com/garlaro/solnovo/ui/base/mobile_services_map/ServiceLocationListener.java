package com.garlaro.solnovo.ui.base.mobile_services_map;

import android.location.Location;

/**
 * Receives device locations from a Google or Huawei location service.
 */
public interface ServiceLocationListener {
    /**
     * Called for each location that the chosen provider's service delivers.
     */
    void onLocationChanged(Location location);
}
