/*
 * Shows collection points on a Huawei map inside a base fragment whose subclasses supply the
 * markers, their disabled state and the info text. Both onViewCreated and onStart post startMap
 * after 500 ms. startMap swaps a new SupportMapFragment into the maps_fragment container and asks
 * for the map asynchronously, with mIsStartingMap blocking a second request while one is pending.
 * onMapReady stores the map, centres it on Poland and calls runAtStart, which wires marker clicks
 * and places the camera once points are loaded.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity;
import com.garlaro.solnovo.ui.utils.HuaweiServiceUtil;
import com.garlaro.solnovo.ui.utils.Utils;

import javax.inject.Inject;

public abstract class BaseSummaryHuaweiMapFragment<P extends BaseSummaryMapPresenter> extends BaseFragment<P> implements OnMapReadyCallback {

    @BindView(R.id.summary_map_point_info_layout) LinearLayout mInfoLayout;
    @BindView(R.id.summary_map_point_info_name) TextView mInfoName;
    @BindView(R.id.summary_map_point_info_address) TextView mInfoAddress;
    @Inject protected Navigator mNavigator;
    /**
     * Null until onMapReady and again after onDestroyView. isHuaweiMapReady is the check for it,
     * and several methods return early when it fails.
     */
    @Nullable private HuaweiMap mHuaweiMap;

    private Marker mLastMarker;
    /**
     * Kept across recreation by the generated Icepick injector. When true, the info layout shows
     * the parcel locker label instead of the point name.
     */
    protected boolean isInPost;
    /**
     * True from a successful startMap until onMapReady, so the delayed posts from onViewCreated
     * and onStart cannot add two map fragments.
     */
    private boolean mIsStartingMap = false;

    /**
     * Map Functions
     */
    @Nullable
    public HuaweiMap getHuaweiMap() {
        return mHuaweiMap;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_summary_map, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map start is posted rather than run here, 500 ms after the view exists.
        view.postDelayed(this::startMap, 500);
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        if (huaweiMap == null) return;

        try {
            mIsStartingMap = false;
            mHuaweiMap = huaweiMap;
            mHuaweiMap.getUiSettings().setZoomControlsEnabled(false);
            mHuaweiMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            HuaweiServiceUtil.toLatLng(BaseSummaryMapPresenter.POLAND), 5));
            mHuaweiMap.setOnCameraMoveListener(mOnCameraMoveListener);
            runAtStart();
            // Pairs with the increment made in startMap.
            decrementIdling();
        } catch (Exception ignored) { }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Retries the start when the map is missing, as after onDestroyView cleared it. startMap
        // ignores this if a request is still pending.
        if (!isHuaweiMapReady()) {
            getView().postDelayed(this::startMap, 500);
        }
    }

    /**
     * Does nothing beyond setUpMap unless both the map and the collection points are ready. With a
     * remembered point, the camera jumps there and its info is shown. Otherwise the progress is
     * hidden, and when location permission is missing the camera first zooms to fit all points;
     * locateUser(2) runs in both cases.
     */
    protected void runAtStart() {
        setUpMap();
        if (isHuaweiMapReady() && isCollectionPointLoaded()) {
            addTemporaryListItems();
            if (hasLastTimeClickedPoint()) {
                mHuaweiMap.moveCamera(getLastTimeClickedPointCameraPosition());
                showInfoLayoutForLastClickedPoint();
                ((BaseSummaryMapActivity) getLifecycleActivity()).hideProgress();
            } else {
                ((BaseSummaryMapActivity) getLifecycleActivity()).hideProgress();
                if (((BaseSummaryMapActivity) getLifecycleActivity()).checkLocationPermissions()) {
                    ((BaseSummaryMapActivity) getLifecycleActivity()).locateUser(2);
                } else {
                    setZoomToShowAllPointsOnMap();
                    ((BaseSummaryMapActivity) getLifecycleActivity()).locateUser(2);
                }
            }
            enableUserLocation();
        }
    }

    @Override public void onDestroyView() {
        // Dropping the map makes isHuaweiMapReady false, so callbacks still queued return early
        // and onStart starts a new map.
        mHuaweiMap = null;
        super.onDestroyView();
    }

    protected void showInfoLayout(String name, String address) {
        // With isInPost false, concatenating onto an empty string turns a null name into the text
        // null.
        String pointName = isInPost ? getString(R.string.summary_parcel_locker) : "" + name;
        mInfoName.setText(pointName);
        mInfoAddress.setText(address);
        mInfoLayout.setVisibility(View.VISIBLE);
        decrementIdling();
    }

    protected void onLocationReceived(CameraUpdate location) {
        // Requires a ready map, since there is no null check here.
        mHuaweiMap.animateCamera(location);
    }

    /**
     * Hides the map's my-location button.
     */
    public void enableUserLocation() {
        if (mHuaweiMap == null) return;
        try {
            mHuaweiMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException ignored) {
        }
    }

    private void startMap() {
        if (mIsStartingMap) {
            return;
        }

        try {
            incrementIdling();
            FragmentManager fmanager = getFragmentManager();
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            // replace swaps out any earlier map fragment in the container. An exception resets the
            // flag so the next onStart tries again.
            fmanager.beginTransaction().replace(R.id.maps_fragment, mapFragment).commit();
            mapFragment.getMapAsync(this);
            mIsStartingMap = true;
        } catch (Exception e) {
            mIsStartingMap = false;
        }
    }

    private void setUpMap() {
        try {
            if (isHuaweiMapReady() && isCollectionPointLoaded()) {
                // Marker tags hold the Integer point id used by isDisabled and showInfoLayout. The
                // previous marker is first restored to its disabled or inactive look. A disabled
                // marker then shows an error and clears the selection, while any other marker
                // becomes the active one with its info shown. The camera moves to the marker at
                // the current zoom, and returning true tells the map the click is handled.
                mHuaweiMap.setOnMarkerClickListener(marker -> {
                    incrementIdling();
                    Utils.hideKeyboard(getLifecycleActivity());
                    if (mLastMarker != null) {
                        if (isDisabled((Integer) mLastMarker.getTag())) {
                            setMarkerDisabled(mLastMarker);
                        } else {
                            setLastClickedMarkerInActive(mLastMarker);
                        }
                    }

                    if (isDisabled((Integer) marker.getTag())) {
                        showErrorView(getLifecycleActivity().findViewById(R.id.toolbar), R.string.pickup_not_possible_error);
                        mLastMarker = null;
                        hideInfoLayout();
                    } else {
                        mLastMarker = marker;
                        setMarkerActive(marker);
                        if (marker.getTag() != null) showInfoLayout((Integer) marker.getTag());
                    }

                    mHuaweiMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    marker.getPosition(), mHuaweiMap.getCameraPosition().zoom));
                    return true;
                });
            }
        } catch (Exception ignored) {
        }
    }

    protected abstract boolean isDisabled(Integer marker);

    protected abstract boolean isCollectionPointLoaded();

    public abstract void addTemporaryListItems();

    public abstract void setZoomToShowAllPointsOnMap();

    public abstract boolean hasLastTimeClickedPoint();

    public abstract CameraUpdate getLastTimeClickedPointCameraPosition();

    public abstract void showInfoLayoutForLastClickedPoint();

    protected void setOnMapLoadedCallback(CameraUpdate bounds) {
        // The animation waits until the map has finished loading and is skipped if the map was
        // dropped meanwhile.
        mHuaweiMap.setOnMapLoadedCallback(
                () -> {
                    if (isHuaweiMapReady()) {
                        mHuaweiMap.animateCamera(bounds);
                    }
                }
        );
    }

    public abstract void setListener();

    public abstract void removeListener();

    public abstract void setMarkerInActive(Marker lastMarker);

    public abstract void setMarkerActive(Marker next);

    public abstract void setMarkerDisabled(Marker next);

    public abstract void showInfoLayout(Integer pointId);

    private void setLastClickedMarkerInActive(Marker lastClickedMarker) {
        if (lastClickedMarker != null) {
            setMarkerInActive(lastClickedMarker);
        }
    }

    /**
     * Records the zoom level cut to an int, so 5.7 reads as 5, and stores it only when it differs
     * from the last one; -1 means no move has been seen yet.
     */
    private HuaweiMap.OnCameraMoveListener mOnCameraMoveListener = new HuaweiMap.OnCameraMoveListener() {

        private int previousZoomLevel = -1;

        @Override
        public void onCameraMove() {
            if (!isHuaweiMapReady()) return;
            int curZoomLevel = (int) mHuaweiMap.getCameraPosition().zoom;
            if (curZoomLevel != previousZoomLevel) {
                previousZoomLevel = curZoomLevel;
            }
        }
    };

    protected boolean isHuaweiMapReady() {
        return mHuaweiMap != null;
    }

    protected void hideInfoLayout() {
        mInfoLayout.setVisibility(View.GONE);
    }

    protected Marker getLastMarker() {
        return mLastMarker;
    }

    protected void setLastMarker(Marker lastMarker) {
        this.mLastMarker = lastMarker;
    }

    protected void onGeocodeResult(LatLngBounds.Builder location) {
        // The bounds get 60 dp of padding, converted to pixels for this screen.
        CameraUpdate bounds = CameraUpdateFactory.newLatLngBounds(location.build(), Utils.DPtoPX(60, getResources()));
        if (mHuaweiMap == null) return;
        mHuaweiMap.animateCamera(bounds);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener set here is removed in onPause, so it is only active while the fragment is
        // resumed.
        setListener();
        setAnalyticsScreenName("CartPickupPlacesMap");
    }

    @Override
    public void onPause() {
        super.onPause();
        removeListener();
    }
}
