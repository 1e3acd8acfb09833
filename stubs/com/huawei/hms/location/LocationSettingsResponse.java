// Stand-in for Huawei Location Kit (com.huawei.hms.location), not served by any registry: without
// HMS Core on the device no location arrives and the settings check fails.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    private final LocationSettingsStates states;

    public LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
