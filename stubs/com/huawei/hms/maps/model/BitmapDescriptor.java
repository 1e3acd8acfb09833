// Stand-in for Huawei Map Kit (com.huawei.hms.maps), not served by any registry: a plain map model
// that keeps camera and markers and draws nothing.
package com.huawei.hms.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
