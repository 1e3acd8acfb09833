/*
 * Base fragment that shows map points on a Google Map with marker clustering, leaving point data,
 * marker styles and info content to subclasses. onViewCreated adds a SupportMapFragment and
 * requests the map asynchronously. onMapReady stores the map, centres it at zoom 5 on the
 * presenter's default point, installs the camera-move listener and calls runAtStart. runAtStart
 * builds the cluster manager and places points only once both the map and the subclass's points
 * are available. Marker clicks go through the cluster manager to onClusterItemClick, which tracks
 * the selected marker to restyle it on the next click. Asynchronous steps are bracketed by
 * incrementIdling and decrementIdling calls.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.summary.listener.SummaryClusterListener;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.model.CustomClusterMarker;
import com.garlaro.solnovo.ui.utils.CustomCridSizeBasedAlgorithm;
import com.garlaro.solnovo.ui.utils.GoogleServiceUtil;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.Collection;

import javax.inject.Inject;

import icepick.State;

public abstract class BaseSummaryGoogleMapFragment<P extends BaseSummaryMapPresenter> extends BaseFragment<P> implements OnMapReadyCallback, ClusterManager.OnClusterItemClickListener, SummaryClusterListener {

    /**
     * Passed to the renderer, so groups smaller than two are drawn as single markers.
     */
    private static final int MIN_CLUSTER_SIZE = 2;
    /**
     * Null until onMapReady and again after onDestroyView; isGoogleMapReady tests exactly this.
     */
    private GoogleMap mGoogleMap;

    /**
     * Updated on every camera move and saved in the instance state.
     */
    @State
    protected CameraPosition mCameraPosition;
    @BindView(R.id.summary_map_point_info_layout)
    LinearLayout mInfoLayout;
    @BindView(R.id.summary_map_point_info_name)
    TextView mInfoName;
    @BindView(R.id.summary_map_point_info_address)
    TextView mInfoAddress;
    protected ClusterManager<CustomClusterMarker> mClusterManager;
    /**
     * Kept across recreation through the saved instance state.
     */
    @State
    protected boolean isInPost;

    @Inject
    protected Navigator mNavigator;

    /**
     * Zooms the camera to fit every item in the tapped cluster with 50dp of padding. Returning
     * true consumes the click, so the map's default marker handling does not run.
     */
    private ClusterManager.OnClusterClickListener<CustomClusterMarker> mOnClusterClickListener = new ClusterManager.OnClusterClickListener<CustomClusterMarker>() {
        @Override
        public boolean onClusterClick(Cluster<CustomClusterMarker> cluster) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (CustomClusterMarker marker : cluster.getItems()) {
                builder.include(marker.getPosition());
            }

            // Converts 50dp to pixels for the current screen density.
            int padding = Utils.DPtoPX(50, getResources());

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
            mGoogleMap.animateCamera(cameraUpdate);

            return true;
        }
    };

    private GoogleMap.OnCameraMoveListener mOnCameraMoveListener = new GoogleMap.OnCameraMoveListener() {

        // Starts at -1 so the first camera move always triggers a recluster.
        private int previousZoomLevel = -1;

        @Override
        public void onCameraMove() {
            if (!isGoogleMapReady())
                return;

            mCameraPosition = mGoogleMap.getCameraPosition();
            // The zoom is truncated to a whole level, so moving from 5.2 to 5.9 does not
            // recluster, but moving from 5.9 to 6.1 does.
            int zoomLevel = (int) mGoogleMap.getCameraPosition().zoom;
            if (zoomLevel != previousZoomLevel && mClusterManager != null) {
                previousZoomLevel = zoomLevel;
                mClusterManager.cluster();
            }
        }
    };

    protected DefaultClusterRenderer mCustomClusterRenderer;

    /**
     * The currently selected marker, or null when none is selected or the selection was disabled
     * or removed.
     */
    private CustomClusterMarker mLastClusterMarker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_summary_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map fragment needs the inflated view, because startMap replaces the maps_fragment
        // container inside it.
        startMap();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(googleMap==null){
            return;
        }
        mGoogleMap = googleMap;

        // Sets a country-level default view before any points or user location are known.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(GoogleServiceUtil.toLatLng(BaseSummaryMapPresenter.POLAND), 5f));
        mGoogleMap.setOnCameraMoveListener(mOnCameraMoveListener);

        runAtStart();

        // Balances the incrementIdling call made in startMap.
        decrementIdling();
    }

    /**
     * setUpCluster runs first so that the items added below have a cluster manager. Without a map
     * or loaded points, the method stops before adding items or moving the camera.
     */
    protected void runAtStart() {
        setUpCluster();


        if (!isGoogleMapReady() || !isCollectionPointLoaded())
            return;
        addTemporaryListItems();

        // A previously clicked point takes priority: the camera moves to it and its info is shown.
        // Otherwise the user is located, and without location permission the map first zooms to
        // show all points.
        if(hasLastTimeClickedPoint()){
            mGoogleMap.moveCamera(getLastTimeClickedPointCameraPosition());
            showInfoLayoutForLastClickedPoint();
            ((BaseSummaryMapActivity) getActivity()).hideProgress();
        } else {
            ((BaseSummaryMapActivity) getActivity()).hideProgress();
            if (((BaseSummaryMapActivity) getActivity()).checkLocationPermissions()) {
                ((BaseSummaryMapActivity) getActivity()).locateUser(2);
            } else {
                setZoomToShowAllPointsOnMap();
                ((BaseSummaryMapActivity) getActivity()).locateUser(2);
            }
        }
        enableUserLocation();
        // The location layer is enabled, but the built-in my-location button is turned off.
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

    }

    public void enableUserLocation() {
        if (mGoogleMap == null) return;
        try {
            // Without location permission the map throws SecurityException; it is swallowed and
            // the location layer stays off.
            mGoogleMap.setMyLocationEnabled(true);
        } catch (SecurityException ignored) {}
    }

    protected abstract boolean isCollectionPointLoaded();

    @Override
    public void onDestroyView() {
        // Dropping the map reference makes later callbacks see isGoogleMapReady as false.
        mGoogleMap = null;
        super.onDestroyView();
    }

    protected void showInfoLayout(String title, String description) {
        mInfoName.setText(title);
        mInfoAddress.setText(description);
        mInfoLayout.setVisibility(View.VISIBLE);
        // Every display decrements the idling count once.
        decrementIdling();
    }

    protected void onLocationReceived(CameraUpdate cameraUpdate) {
        incrementIdling();
        // mTestCancelableCallBack decrements the idling count when the animation finishes or is
        // cancelled, balancing the increment above.
        mGoogleMap.animateCamera(cameraUpdate, mTestCancelableCallBack);
    }

    private void startMap() {
        incrementIdling();
        FragmentManager fm = getFragmentManager();
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        // A new SupportMapFragment replaces the container each time the view is created, so a
        // recreated view gets a fresh map.
        fm.beginTransaction().replace(R.id.maps_fragment, fragment).commit();
        // Calls back onMapReady on this fragment once the map is available.
        fragment.getMapAsync(this);
    }

    private void setUpCluster() {
        if (!isGoogleMapReady() || !isCollectionPointLoaded())
            return;

        mClusterManager = new ClusterManager<CustomClusterMarker>(getActivity(), mGoogleMap);
        // The cluster manager serves as the camera-idle listener so it reclusters when the camera
        // stops. It also receives marker clicks and routes them to the item and cluster listeners
        // set below.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterItemClickListener(this);
        mClusterManager.setOnClusterClickListener(mOnClusterClickListener);
        // The subclass supplies the renderer and receives this fragment as its
        // SummaryClusterListener.
        mCustomClusterRenderer = getClusterRenderer(getActivity(), mGoogleMap, mClusterManager, this);
        mCustomClusterRenderer.setMinClusterSize(MIN_CLUSTER_SIZE);
        mClusterManager.setRenderer(mCustomClusterRenderer);
        mClusterManager.setAlgorithm(new CustomCridSizeBasedAlgorithm<CustomClusterMarker>());
    }

    public abstract void addTemporaryListItems();

    public abstract DefaultClusterRenderer getClusterRenderer(Context context, GoogleMap map, ClusterManager<CustomClusterMarker> clusterManager, SummaryClusterListener listener);

    protected void setOnMapLoadedCallback(CameraUpdate cameraUpdate) {
        // Animates only after the map has loaded, and skips the animation if the view was
        // destroyed in the meantime.
        mGoogleMap.setOnMapLoadedCallback(() -> {
            if(isGoogleMapReady()) {
                mGoogleMap.animateCamera(cameraUpdate);
            }
        });
    }

    @Override
    public boolean onClusterItemClick(ClusterItem item) {
        incrementIdling();
        Utils.hideKeyboard(getActivity());

        // Restores the previously selected marker's look: the disabled style if its title is
        // disabled, otherwise the inactive style.
        if (mLastClusterMarker != null) {
            Marker lastMarker = mCustomClusterRenderer.getMarker(mLastClusterMarker);
            if (lastMarker != null) {
                if (isDisabled(lastMarker.getTitle())) {
                    setMarkerDisabled(lastMarker);
                } else {
                    setLastClickedMarkerInActive(lastMarker);
                }
            }
        }

        // perform checking on text on the touched collection point too be disabled and screen out
        // this point from further operations
        if (isDisabled(item.getTitle())) {
            // A disabled point shows an error anchored to the toolbar and clears the selection
            // instead of selecting the point.
            showErrorView(getActivity().findViewById(R.id.toolbar), R.string.pickup_not_possible_error);
            mLastClusterMarker = null;
            hideInfoLayout();
        }
        else{
            mLastClusterMarker = (CustomClusterMarker) item;
            setMarkerActive(mCustomClusterRenderer.getMarker(item));
            showInfoLayout(((CustomClusterMarker)item).id());
        }

        // Recentres on the tapped item at the current zoom, whether or not it was disabled.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), mGoogleMap.getCameraPosition().zoom));

        // Returning true consumes the click, so the map does not show its own info window.
        return true;
    }

    private void setLastClickedMarkerInActive(Marker lastMarker) {
        if(lastMarker != null) setMarkerInActive(lastMarker);
    }

    public abstract void setZoomToShowAllPointsOnMap();

    public abstract void showInfoLayout(Integer id);

    public abstract void setMarkerActive(Marker marker);

    public abstract void setMarkerDisabled(Marker marker);

    public abstract void setMarkerInActive(Marker marker);

    protected abstract boolean isDisabled(String markerTitle);

    @Override
    public void hideMarkerLayoutInfo() {
        mLastClusterMarker = null;
        // The selection is cleared even when the info layout is not bound.
        if(mInfoLayout == null) return;
        if (mInfoLayout.getVisibility() != View.GONE) {
            hideInfoLayout();
        }
    }

    @Override
    public void hideMarkerLayoutInfo(Collection<CustomClusterMarker> removedMarker){
        // Hides the info only if the removed markers include the selected one.
        if(mLastClusterMarker == null)
            return;
        if(removedMarker.contains(mLastClusterMarker))
            hideMarkerLayoutInfo();
    }

    /**
     * Decrements on both finish and cancel, so each animation started with this callback balances
     * exactly one increment.
     */
    private GoogleMap.CancelableCallback mTestCancelableCallBack = new GoogleMap.CancelableCallback() {
        @Override
        public void onFinish() { decrementIdling(); }
        @Override
        public void onCancel() { decrementIdling(); }
    };

    protected boolean isGoogleMapReady() {
        return mGoogleMap != null;
    }

    protected void hideInfoLayout() {
        mInfoLayout.setVisibility(View.GONE);
    }

    protected void onGeocodeResult(LatLngBounds.Builder builder) {
        // Converts 60dp of padding to pixels for framing the geocoded bounds.
        int padding = Utils.DPtoPX(60, getResources());
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        if (mGoogleMap == null) return;
        incrementIdling();
        mGoogleMap.animateCamera(cameraUpdate, mTestCancelableCallBack);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are registered on each resume and removed on pause, so they are active only
        // while the fragment is in the foreground.
        setListener();
        Analytics.startScreen("CartPickupPlacesMap");
    }

    @Override
    public void onPause() {
        super.onPause();
        removeListener();
        Analytics.stopScreen();
    }

    public abstract void removeListener();

    public abstract void setListener();

    public abstract void showInfoLayoutForLastClickedPoint();

    public abstract boolean hasLastTimeClickedPoint();

    public abstract CameraUpdate getLastTimeClickedPointCameraPosition();

    @Override
    public void setLastMarker(CustomClusterMarker customClusterMarker) {
        // Lets the cluster listener set the selection, for example after markers are re-rendered.
        mLastClusterMarker = customClusterMarker;
    }
}
