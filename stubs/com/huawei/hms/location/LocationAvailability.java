// Stand-in for Huawei Location Kit (com.huawei.hms.location), not served by any registry: without
// HMS Core on the device no location arrives and the settings check fails.
package com.huawei.hms.location;

public class LocationAvailability {
    private final int locationStatus;
    private final int cellStatus;
    private final int wifiStatus;

    public LocationAvailability(int locationStatus, int cellStatus, int wifiStatus) {
        this.locationStatus = locationStatus;
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
    }

    public boolean isLocationAvailable() {
        return locationStatus == 0;
    }

    public int getLocationStatus() {
        return locationStatus;
    }

    public int getCellStatus() {
        return cellStatus;
    }

    public int getWifiStatus() {
        return wifiStatus;
    }
}
