// Stand-in for Huawei Map Kit (com.huawei.hms.maps), not served by any registry: a plain map model
// that keeps camera and markers and draws nothing.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public class Projection {
    private final HuaweiMap map;

    Projection(HuaweiMap map) {
        this.map = map;
    }

    /**
     * A region of one degree around the camera target stands in for the visible screen.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng target = map.getCameraPosition().target;
        return new VisibleRegion(new LatLngBounds(new LatLng(target.latitude - 0.5, target.longitude - 0.5),
                new LatLng(target.latitude + 0.5, target.longitude + 0.5)));
    }
}
