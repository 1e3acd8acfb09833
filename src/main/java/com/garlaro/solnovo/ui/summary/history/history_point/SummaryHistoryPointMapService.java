package com.garlaro.solnovo.ui.summary.history.history_point;

import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;

/**
 * Location access for the earlier points list, by Google or Huawei mobile services.
 */
public interface SummaryHistoryPointMapService {
    /**
     * Sets the request's update interval and fastest interval. The listener receives the location
     * settings result.
     */
    void prepareLocationRequest(long interval, long fastestInterval, ServiceLocationSettingsListener listener);

    void startLocationUpdates(ServiceLocationListener listener);

    /**
     * Stops the updates begun by startLocationUpdates.
     */
    void removeLocationUpdates();
}
