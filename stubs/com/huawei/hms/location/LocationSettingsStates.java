// Stand-in for Huawei Location Kit (com.huawei.hms.location), not served by any registry: without
// HMS Core on the device no location arrives and the settings check fails.
package com.huawei.hms.location;

public class LocationSettingsStates {
    private final Status status;

    public LocationSettingsStates(int statusCode) {
        this.status = new Status(statusCode);
    }

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private final int statusCode;

        Status(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
