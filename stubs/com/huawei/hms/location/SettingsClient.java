// Stand-in for Huawei Location Kit (com.huawei.hms.location), not served by any registry: without
// HMS Core on the device no location arrives and the settings check fails.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return new Task<>(null, new IllegalStateException("HMS Core is not available"));
    }
}
