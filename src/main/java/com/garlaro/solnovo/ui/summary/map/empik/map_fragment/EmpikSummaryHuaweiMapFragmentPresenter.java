/*
 * Swaps a map marker's icon for its inactive, active or disabled state, using the same three
 * drawables that the fragment's addItems gives new markers. It keeps no state; the fragment passes
 * in the marker.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.Marker;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryMapPresenter;

public class EmpikSummaryHuaweiMapFragmentPresenter extends BaseSummaryMapPresenter {

     void setMarkerInActive(Marker markerData) {
        markerData.setIcon(BitmapDescriptorFactory.fromResource((R.drawable.ic_map_point_inactive)));
    }

     void setMarketActive(Marker markerData) {
        markerData.setIcon(BitmapDescriptorFactory.fromResource((R.drawable.ic_map_point_active)));
    }

     void setMarkerDisabled(Marker markerData) {
        markerData.setIcon(BitmapDescriptorFactory.fromResource((R.drawable.ic_map_point_disabled)));
    }
}
