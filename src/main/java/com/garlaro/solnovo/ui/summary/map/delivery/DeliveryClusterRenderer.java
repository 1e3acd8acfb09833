/*
 * Customises cluster rendering for delivery collection points. A single marker gets a pin picked
 * by the snippet already on its MarkerOptions: POST_OFFICE_TYPE, ZABKA or any other non-null
 * value. It uses the highlighted variant when the item's title equals the id stored by
 * setLastPoint, and that item is also reported to the listener as the last marker. Cluster bubbles
 * keep the library's look, but the listener is told to hide marker info for the clustered items.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.listener.SummaryClusterListener;
import com.garlaro.solnovo.ui.summary.model.CustomClusterMarker;

public class DeliveryClusterRenderer extends DefaultClusterRenderer<CustomClusterMarker> {

    public static final String POST_OFFICE_TYPE = "POCZTA";

    public static final String ZABKA = "ZABKA";

    /**
     * Descriptors are static, so one set of pin images is shared by every renderer instance.
     */
    private static final BitmapDescriptor pinPolishPost = BitmapDescriptorFactory.fromResource(R.drawable.pin_polish_post);

    private static final BitmapDescriptor pinZabka = BitmapDescriptorFactory.fromResource(R.drawable.pin_zabka);

    private static final BitmapDescriptor pinPolishPostActive = BitmapDescriptorFactory.fromResource(R.drawable.pin_polish_post_clicked);

    private static final BitmapDescriptor pinZabkaActive = BitmapDescriptorFactory.fromResource(R.drawable.pin_zabka_clicked);

    private static final BitmapDescriptor pinDefault = BitmapDescriptorFactory.fromResource(R.drawable.pin_default);

    private static final BitmapDescriptor pinDefaultActive = BitmapDescriptorFactory.fromResource(R.drawable.pin_default_clicked);

    private final SummaryClusterListener mListener;

    /**
     * Id of the selected point, kept as text so it can be compared with item titles; it stays null
     * until setLastPoint gets a non-null point.
     */
    private String lastId = null;

    public DeliveryClusterRenderer(Context context, GoogleMap map, ClusterManager<CustomClusterMarker> clusterManager, SummaryClusterListener listener) {
        super(context, map, clusterManager);
        mListener = listener;
    }

    @Override
    protected void onBeforeClusterItemRendered(CustomClusterMarker item, MarkerOptions markerOptions) {

        // The snippet is compared null-safely, so the null guard further down only
        // affects the default branch.
        if (POST_OFFICE_TYPE.equals(markerOptions.getSnippet())) { //equal
            setPin(markerOptions, item, pinPolishPostActive, pinPolishPost);
        } else if (ZABKA.equals(markerOptions.getSnippet())) { //equal
            setPin(markerOptions, item, pinZabkaActive, pinZabka);
        } else if (markerOptions.getSnippet() != null) {
            // A null snippet sets no icon here, so the marker keeps the library's default icon.
            setPin(markerOptions, item, pinDefaultActive, pinDefault);
        }

        // Anchors the image at its horizontal centre, 85% of the way down, so that point sits on
        // the coordinate rather than the image centre.
        markerOptions.anchor(0.5f, 0.85f);
    }

    private void setPin(MarkerOptions markerOptions, CustomClusterMarker item, BitmapDescriptor active, BitmapDescriptor inactive) {
        // Example: after setLastPoint with a point whose id is 42, lastId is "42" and only an item
        // titled "42" gets the active pin.
        if (lastId != null && item.getTitle()
                                  .compareTo(lastId) == 0) {
            markerOptions.icon(active);
            mListener.setLastMarker(item);
        } else {
            markerOptions.icon(inactive);
        }
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<CustomClusterMarker> cluster, MarkerOptions markerOptions) {
        // The library draws the cluster bubble first; the listener is notified afterwards.
        super.onBeforeClusterRendered(cluster, markerOptions);

        mListener.hideMarkerLayoutInfo(cluster.getItems());
    }

    public void setLastPoint(DeliveryCollectionPointData point) {
        // A null point leaves the previous selection in place instead of clearing it.
        if (point != null) {
            lastId
                    =
                    String.valueOf(point.id());
        }
    }

}
