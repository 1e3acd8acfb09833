package com.garlaro.solnovo.ui.summary.map.base.map_service;

import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;

/**
 * Location access for the summary map, by Google or Huawei mobile services.
 */
public interface BaseSummaryMapService {
    /**
     * The listener learns whether the device settings allow a request with these intervals.
     */
    void prepareLocationRequest(long interval, long fastestInterval, ServiceLocationSettingsListener listener);

    void startLocationUpdates(ServiceLocationListener listener);

    /**
     * Stops the updates started by startLocationUpdates.
     */
    void removeLocationUpdates();

    void checkLocationForAnalytics();
}
