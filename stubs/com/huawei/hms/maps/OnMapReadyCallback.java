// Stand-in for Huawei Map Kit (com.huawei.hms.maps), not served by any registry: a plain map model
// that keeps camera and markers and draws nothing.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
