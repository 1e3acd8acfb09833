/*
 * Contract for starting and stopping location updates that are delivered to a
 * LocationEventListener.
 */
package com.garlaro.solnovo.data.repository.location_event;

import com.garlaro.solnovo.ui.location_event.LocationEventUtil;

public interface LocationEventMapService {

    /**
     * Replaces any earlier listener with the one given.
     */
    void startLocationUpdates(long interval, long fastestInterval, LocationEventUtil.LocationEventListener listener);

    void removeLocationUpdates();

}
