/*
 * Draws collection-point markers for a Google map cluster layer. Each single marker gets one of
 * three icons: active for the point whose id was last given to setLastPoint, disabled when the
 * listener reports its title as blocked, and inactive otherwise. When items are grouped into a
 * cluster instead, the listener is told to hide marker info for them.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.listener.SummaryClusterListener;
import com.garlaro.solnovo.ui.summary.model.CustomClusterMarker;

public class EmpikClusterRenderer extends DefaultClusterRenderer<CustomClusterMarker> {

    /**
     * Each icon is loaded once per renderer and reused for every marker it renders.
     */
    private BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_inactive);
    private BitmapDescriptor bitmapDescriptorDisabled = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_disabled);
    private BitmapDescriptor bitmapDescriptorActive = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_active);
    private SummaryClusterListener mListener;
    private String lastId = null;

    public EmpikClusterRenderer(Context context, GoogleMap map, ClusterManager<CustomClusterMarker> clusterManager, SummaryClusterListener mListener) {
        super(context, map, clusterManager);
        this.mListener = mListener;
    }

    @Override
    protected void onBeforeClusterItemRendered(CustomClusterMarker customClusterMarker, MarkerOptions markerOptions) {
        // Active takes priority over blocked, so a title equal to lastId gets the active icon even
        // if the listener would block it. Until setLastPoint receives a point, lastId is null and
        // no marker is active.
        if (lastId != null && customClusterMarker.getTitle().compareTo(lastId) == 0) {
            markerOptions.icon(bitmapDescriptorActive);
            // The listener is handed the marker object that stands for the active point each time
            // that marker is rendered.
            mListener.setLastMarker(customClusterMarker);
        } else if (mListener.isBlocked(customClusterMarker.getTitle())) {
            markerOptions.icon(bitmapDescriptorDisabled);
        } else {
            markerOptions.icon(bitmapDescriptor);
        }

        // The icon's horizontal centre and bottom edge sit on the point's position, so the pin's
        // tip marks the location.
        markerOptions.anchor(0.5f, 1f);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<CustomClusterMarker> cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);
        // Items absorbed into this cluster are no longer drawn singly, so any info shown for them
        // is hidden.
        mListener.hideMarkerLayoutInfo(cluster.getItems());
    }

    public void setLastPoint(EmpikCollectionPointData empikCollectionPointData) {
        if (empikCollectionPointData != null) {
            // The id is kept in string form so it can be compared with marker titles. A null point
            // leaves the previous id in place.
            lastId = String.valueOf(empikCollectionPointData.id());
        }
    }
}
