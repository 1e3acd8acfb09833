/*
 * Sets a marker's icon to the inactive, active or disabled drawable. The map fragment calls these
 * from its setMarker methods.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryMapPresenter;

public class EmpikSummaryGoogleMapFragmentrPresenter extends BaseSummaryMapPresenter {

    void setMarkerInActive(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_inactive));
    }

    void setMarketActive(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_active));
    }
    void setMarkerDisabled(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_disabled));
    }
}
