/*
 * Shows delivery collection points as markers on a Huawei map and returns the chosen point to the
 * calling activity. Points arrive from the create factories, onAPIConnect, search results, or the
 * activity's location and geocode callbacks, and are kept in mTemporaryList. A point's index in
 * that list is its marker tag and its key in currentlyOnMap. Camera moves call addItems(false),
 * which draws markers only inside an enlarged visible region and removes the rest, while
 * shouldRefresh skips small moves. The selected point is highlighted, saved with Icepick and sent
 * back by onSaveClick.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import butterknife.OnClick;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliveryUserLocationListener;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DeliverySummaryHuaweiMapPresenter.class)
public class DeliverySummaryHuaweiMapFragment extends BaseSummaryHuaweiMapFragment<DeliverySummaryHuaweiMapPresenter>
        implements DeliveryUserLocationListener {
    /**
     * Package-private so the generated Icepick helper can read and assign it directly.
     */
    @State
    ArrayList<DeliveryCollectionPointData> mTemporaryList;
    @State
    DeliveryCollectionPointData mLastTimeClickedPolishPostPoint;

    /**
     * Maps an index in mTemporaryList to its drawn marker; it is reset whenever the list is
     * replaced, so an old index never points at a new point.
     */
    private Map<Integer, Marker> currentlyOnMap = new HashMap<>();
    /**
     * Last visible region that caused a marker refresh; it stays null until the first camera move,
     * and until then addItems(boolean) draws nothing.
     */
    private LatLngBounds bounds;

    /**
     * Preselects one point; the list stays null until points are delivered.
     */
    public static DeliverySummaryHuaweiMapFragment create(DeliveryCollectionPointData point, boolean isInPost) {
        DeliverySummaryHuaweiMapFragment fragment = new DeliverySummaryHuaweiMapFragment();
        fragment.mLastTimeClickedPolishPostPoint = point;
        fragment.isInPost = isInPost;
        return fragment;
    }

    public static DeliverySummaryHuaweiMapFragment create(List<DeliveryCollectionPointData> dataList, boolean isInPost) {
        DeliverySummaryHuaweiMapFragment fragment = new DeliverySummaryHuaweiMapFragment();
        // Copied so later changes to the caller's list do not affect the fragment's state.
        fragment.mTemporaryList = new ArrayList<>(dataList);
        fragment.isInPost = isInPost;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The search field is hidden only when the host is a DeliverySummaryMapActivity.
        if (getLifecycleActivity() instanceof DeliverySummaryMapActivity) {
            ((DeliverySummaryMapActivity) getLifecycleActivity()).hideSearchEditText();
        }
    }

    @Override
    public void setListener() {
        ((DeliverySummaryMapActivity) getLifecycleActivity()).setListener(this);
    }

    @Override
    public void removeListener() {
        ((DeliverySummaryMapActivity) getLifecycleActivity()).removeListener(this);
    }

    @Override
    public void addTemporaryListItems() {
        addItems(mTemporaryList);
    }

    @Override
    public boolean hasLastTimeClickedPoint() {
        return mLastTimeClickedPolishPostPoint != null;
    }

    @Override
    public CameraUpdate getLastTimeClickedPointCameraPosition() {
        // Zoom level 15 centered on the selected point.
        return CameraUpdateFactory.newLatLngZoom(new LatLng(mLastTimeClickedPolishPostPoint.lat(), mLastTimeClickedPolishPostPoint.lon()), 15.0F);
    }

    @Override
    public void showInfoLayout(Integer position) {
        // position is an index into mTemporaryList, the same value that addItems stores as a
        // marker tag.
        mLastTimeClickedPolishPostPoint = mTemporaryList.get(position);
        showInfoLayout(mLastTimeClickedPolishPostPoint);
    }

    @Override
    public void showInfoLayoutForLastClickedPoint() {
        showInfoLayout(mLastTimeClickedPolishPostPoint);
    }

    @Override
    protected boolean isDisabled(Integer position) {
        return false;
    }

    @Override
    public void setMarkerDisabled(Marker marker) {
    }

    private void showInfoLayout(DeliveryCollectionPointData mLastTimeClickedPolishPostPoint) {
        // Builds a two-line caption, the street on the first line and then the postal code and
        // city separated by a space.
        String caption = mLastTimeClickedPolishPostPoint.street() + "\n" +
                mLastTimeClickedPolishPostPoint.postalCode() + " " + mLastTimeClickedPolishPostPoint.city();
        showInfoLayout(mLastTimeClickedPolishPostPoint.name(), caption);
    }

    @Override
    public void onLocationReceived(List<DeliveryCollectionPointData> polishPostPoints, Location location) {
        // No host activity means the fragment is detached, so the result is ignored.
        if (getLifecycleActivity() == null) {
            return;
        }
        // The nearest point can be null (null list or empty list), so newLatLngZoom is built only
        // after the null check.
        LatLng nearestPolishPostPoint = findNearestPolishPostPoint(polishPostPoints, location.getLatitude(), location.getLongitude());
        if(isHuaweiMapReady() && nearestPolishPostPoint != null) {
            incrementIdling();
            onLocationReceived(CameraUpdateFactory.newLatLngZoom(nearestPolishPostPoint, 15.0F));
        }
    }

    @Override
    public void enableUserLocation() {
        super.enableUserLocation();
    }

    /**
     * Replaces the list when addItems accepts it, hides the info layout and measures the
     * straight-line distance in meters to every point. Duplicate ids keep only their last
     * distance. If the map is not ready, addItems ignores the input and the old list is measured
     * instead.
     */
    private LatLng findNearestPolishPostPoint(List<DeliveryCollectionPointData> polishPostPoints, Double latitude, Double longitude) {
        if (polishPostPoints == null) {
            return null;
        }

        addItems(polishPostPoints);
        if (mTemporaryList == null) {
            return null;
        }

        hideInfoLayout();

        Map<String, Float> distances = new LinkedHashMap<>();

        for (DeliveryCollectionPointData p : mTemporaryList) {
            float[] distance = new float[1];
            Location.distanceBetween(latitude, longitude, p.lat(), p.lon(), distance);
            distances.put(p.id(), distance[0]);
        }

        // The first key of the sorted map is taken as the nearest id.
        distances = getPresenter().sortByFloatValue(distances);

        List<String> idsSorted = new ArrayList<>(distances.keySet());

        // Empty when mTemporaryList is empty.
        if (idsSorted.isEmpty()) {
            return null;
        }
        String id = idsSorted.get(0);

        DeliveryCollectionPointData nearest = null;
        // With duplicate ids, the last point that matches wins.
        for (DeliveryCollectionPointData p : mTemporaryList) {
            if (p.id().equals(id)) {
                nearest = p;
            }
        }

        if (nearest == null) {
            return null;
        } else {
            return new LatLng(nearest.lat(), nearest.lon());
        }
    }

    /**
     * Accepts new points only when the map is ready and a list already exists, so a null list is
     * never replaced here. It then redraws from scratch.
     */
    private void addItems(List<DeliveryCollectionPointData> polishPostPoints) {
        if(isHuaweiMapReady() && isCollectionPointLoaded()) {
            mTemporaryList = new ArrayList<>();
            currentlyOnMap = new HashMap<>();
            mTemporaryList.addAll(polishPostPoints);

            addItems(true);
        }
    }

    @Override
    protected boolean isCollectionPointLoaded() {
        return mTemporaryList != null;
    }

    @Override
    public void setMarkerActive(Marker m) {
        // The tag is the list index that addItems(boolean) set, and markers without a tag are
        // skipped.
        if (m.getTag() != null) {
            int index = (int) m.getTag();
            getPresenter().setMarketActive(m, mTemporaryList.get(index).type());
        }
    }

    @Override
    public void setMarkerInActive(Marker m) {
        if (m.getTag() != null) {
            int index = (int) m.getTag();
            getPresenter().setMarkerInActive(m, mTemporaryList.get(index).type());
        }
    }

    @Override
    public void setZoomToShowAllPointsOnMap() {
        // One point gives a fixed zoom of 16, because bounds around a single point have no size.
        // Two or more points fit the camera to their bounds with 30 dp of padding converted to
        // pixels.
        if (mTemporaryList != null && !mTemporaryList.isEmpty()) {
            if (!isHuaweiMapReady())
                return;

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            int count = 0;
            for (DeliveryCollectionPointData point : mTemporaryList) {
                builder.include(new LatLng(point.lat(), point.lon()));
                ++count;
            }

            LatLngBounds bounds = builder.build();

            CameraUpdate cu;
            if (count == 1) {
                cu = CameraUpdateFactory.newLatLngZoom(new LatLng(mTemporaryList.get(0).lat(), mTemporaryList.get(0).lon()), 16);
            } else {
                int padding = Utils.DPtoPX(30, getResources());
                cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            }
            setOnMapLoadedCallback(cu);
        }
    }

    @OnClick(R.id.summary_map_point_save)
    public void onSaveClick() {
        Intent data = new Intent();
        // Returned under "pointData"; this is null if nothing was selected.
        data.putExtra("pointData", mLastTimeClickedPolishPostPoint);

        mNavigator.finishActivityWithResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onAPIConnect(List<DeliveryCollectionPointData> extractedList) {
        // Replaces the list without the checks in addItems(List), then runs the start-up steps.
        mTemporaryList = new ArrayList<>(extractedList);
        runAtStart();
    }

    @Override
    public void onSearchSuccessful(List<DeliveryCollectionPointData> extractedList) {
        addItems(extractedList);
    }

    @Override
    public void onGeocodeResult(List<DeliveryCollectionPointData> polishPostPoints, Address address) {
        // Fits the camera around both the geocoded address and its nearest point, and does nothing
        // when no nearest point is found.
        LatLng nearest = findNearestPolishPostPoint(polishPostPoints, address.getLatitude(), address.getLongitude());
        if (nearest == null) {
            return;
        }
        LatLng customerAddress = new LatLng(address.getLatitude(), address.getLongitude());
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(customerAddress);
        builder.include(nearest);

        // An IllegalStateException from the camera step is printed rather than thrown.
        try {
            onGeocodeResult(builder);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        if(map == null) {
            return;
        }

        super.onMapReady(map);
        // Each camera move compares the visible region with the last refreshed one and adds or
        // removes markers without clearing the map.
        map.setOnCameraMoveListener(() -> {
            LatLngBounds newBounds = map.getProjection().getVisibleRegion().latLngBounds;
            if (!shouldRefresh(bounds, newBounds))
                return;

            bounds = newBounds;
            addItems(false);
        });
    }

    @Override
    protected void runAtStart() {
        super.runAtStart();
        if(getHuaweiMap() != null) {
            // Keeps the camera from zooming out past level 15.
            getHuaweiMap().setMinZoomPreference(15.0F);
        }
    }

    /**
     * Draws markers for points inside bounds enlarged by 1.2 and removes those that fall outside.
     * eraseMap forgets every known marker, and an empty currentlyOnMap clears the whole map first.
     * A new marker is highlighted if its id matches the selected point, and the first such marker
     * becomes the last marker when none is set. Any exception ends the pass silently.
     */
    private synchronized void addItems(boolean eraseMap) {
        try {
            if (!isHuaweiMapReady()) {
                return;
            }

            if (eraseMap) {
                currentlyOnMap = new HashMap<>();
            }

            if (bounds == null || !isCollectionPointLoaded()) {
                return;
            }

            if (currentlyOnMap.size() == 0) {
                getHuaweiMap().clear();
            }
            // Each edge moves out by 20% of the span; for example, latitudes 52.0 to 52.1 become
            // 51.98 to 52.12.
            LatLngBounds markerBounds = getBoundsWithOffset(bounds, 1.2);

            for (int i = 0; i < mTemporaryList.size(); i++) {
                DeliveryCollectionPointData point = mTemporaryList.get(i);
                LatLng newLatForMarker = new LatLng(point.lat(), point.lon());
                if (markerBounds.contains(newLatForMarker)) {
                    // A marker that is already drawn is kept, so panning adds only the points that
                    // are new.
                    if (currentlyOnMap.containsKey(i))
                        continue;
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(newLatForMarker)
                            .anchor(0.5f, 0.85f)
                            .clusterable(true);

                    Marker marker = getHuaweiMap().addMarker(markerOptions);

                    marker.setTag(i);

                    if (mLastTimeClickedPolishPostPoint != null && Objects.equals(mLastTimeClickedPolishPostPoint.id(), mTemporaryList.get(i).id())) {
                        getPresenter().setMarketActive(marker, point.type());
                        if (getLastMarker() == null) {
                            setLastMarker(marker);
                        }
                    } else {
                        getPresenter().setMarkerInActive(marker, point.type());
                    }
                    currentlyOnMap.put(i, marker);
                } else {
                    if (currentlyOnMap.containsKey(i)) {
                        Marker m = currentlyOnMap.get(i);
                        if (m != null) {
                            m.remove();
                        }
                        currentlyOnMap.remove(i);
                    }
                }
            }
        } catch (Exception e) {
    }
    }

    /**
     * Moves each edge outward by span times (offset - 1), so an offset below 1 shrinks the box.
     * For example, offset 0.90 on latitudes 52.0 to 52.1 gives 52.01 to 52.09.
     */
    private LatLngBounds getBoundsWithOffset(LatLngBounds bounds, double offset) {
        LatLng northEast = bounds.northeast;
        LatLng southwest = bounds.southwest;
        double latOffset = (northEast.latitude - southwest.latitude) * (offset - 1);
        double lonOffset = (northEast.longitude - southwest.longitude) * (offset - 1);
        northEast = new LatLng(northEast.latitude + latOffset, northEast.longitude + lonOffset);
        southwest = new LatLng(southwest.latitude - latOffset, southwest.longitude - lonOffset);
        return new LatLngBounds(southwest, northEast);
    }

    /**
     * Returns true for the first move. For example, with old bounds of lat 52.0 to 52.1 and lon
     * 21.0 to 21.1, the outer box is 51.995 to 52.105 and the inner box is 52.01 to 52.09. A view
     * of 52.002 to 52.102 has neither corner inside the inner box, so it does not refresh.
     */
    private boolean shouldRefresh(LatLngBounds oldBounds, LatLngBounds newBounds) {
        if (oldBounds == null) {
            return true;
        }
        LatLng northEast = newBounds.northeast;
        LatLng southwest = newBounds.southwest;
        LatLngBounds BOUNDS_LOAD_NEW = getBoundsWithOffset(oldBounds, 1.05);
        boolean needLoad = true;

        // No refresh while the new view stays between the inner and outer offset bounds
        if (BOUNDS_LOAD_NEW.contains(northEast) && BOUNDS_LOAD_NEW.contains(southwest)) {
            LatLngBounds BOUNDS_REMOVE = getBoundsWithOffset(oldBounds, 0.90);
            // A corner inside the shrunk box means the view moved or zoomed in enough to need a
            // refresh.
            needLoad = BOUNDS_REMOVE.contains(northEast) || BOUNDS_REMOVE.contains(southwest);
        }
        return needLoad;
    }
}
