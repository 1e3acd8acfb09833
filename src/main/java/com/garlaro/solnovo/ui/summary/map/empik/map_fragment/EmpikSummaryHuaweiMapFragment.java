/*
 * Shows collection points as markers on a Huawei map, lets the user pick one and returns the
 * chosen point to the host activity as a result. onAPIConnect seeds mTemporaryList and calls
 * runAtStart, search results go through onSearchSuccessful, and location or geocode callbacks go
 * through findNearestEmpikPoint; all of these lead to addItems, which clears the map, rebuilds
 * mTemporaryList and draws one marker per point. Each marker's tag is its index in mTemporaryList,
 * and showInfoLayout, isDisabled and onSaveClick look points up by that index. Marker icon changes
 * are handed to the presenter.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import butterknife.OnClick;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikUserLocationListener;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * The host activity pushes location and geocode results into this fragment through the listener
 * registered in setListener.
 */
@RequiresPresenter(EmpikSummaryHuaweiMapFragmentPresenter.class)
public class EmpikSummaryHuaweiMapFragment extends BaseSummaryHuaweiMapFragment<EmpikSummaryHuaweiMapFragmentPresenter> implements EmpikUserLocationListener {

    /**
     * Index into mTemporaryList of the last tapped marker, null until a tap. It is not saved in
     * state, so after recreation onSaveClick falls back to mLastTimeClickedEmpikPoint.
     */
    private Integer mLastItemIdSelected;
    /**
     * Also serves as the loaded flag for isCollectionPointLoaded: it stays null until onAPIConnect
     * runs or state is restored.
     */
    @State ArrayList<EmpikCollectionPointData> mTemporaryList;     // Temporary list of collection points based on user's search

    /**
     * The point picked earlier, passed in through create(). It gets the active icon and is cleared
     * in addItems once it turns out to be disabled.
     */
    @State EmpikCollectionPointData mLastTimeClickedEmpikPoint;
    /**
     * Points drawn with the disabled icon; null is treated as no disabled points.
     */
    @State ArrayList<DisabledPoint> disabledPoints;

    public static EmpikSummaryHuaweiMapFragment create(EmpikCollectionPointData pointData, ArrayList<DisabledPoint> disabledPoints) {
        EmpikSummaryHuaweiMapFragment fragment = new EmpikSummaryHuaweiMapFragment();
        fragment.mLastTimeClickedEmpikPoint = pointData;
        fragment.disabledPoints = disabledPoints;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    /**
     * Assumes the host activity is an EmpikSummaryMapActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void setListener() {
        ((EmpikSummaryMapActivity) getLifecycleActivity()).setListener(this);
    }

    @Override
    public void removeListener() {
        ((EmpikSummaryMapActivity) getLifecycleActivity()).removeListener(this);
    }

    @Override
    public void addTemporaryListItems() {
        addItems(mTemporaryList);
    }

    @Override
    public boolean hasLastTimeClickedPoint() {
        return mLastTimeClickedEmpikPoint != null;
    }

    @Override
    public CameraUpdate getLastTimeClickedPointCameraPosition() {
        // Coordinates are held as strings and parsed here, so a malformed value throws
        // NumberFormatException. The camera zooms to level 15 on the point.
        return CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(mLastTimeClickedEmpikPoint.lat()),Double.parseDouble(mLastTimeClickedEmpikPoint.lon())),15f);
    }

    @Override
    public void showInfoLayout(Integer markerTag) {
        // markerTag is the list index set in addItems. Storing it lets onSaveClick and isDisabled
        // find the same point later.
        mLastItemIdSelected = markerTag;
        showInfoLayout(mTemporaryList.get(markerTag));
    }

    @Override
    public void showInfoLayoutForLastClickedPoint(){
        showInfoLayout(mLastTimeClickedEmpikPoint);
    }

    private void showInfoLayout(EmpikCollectionPointData pointData) {
        // The name becomes the title, and the body has two lines: the street, then the postal code
        // and city separated by a space.
        showInfoLayout(pointData.name(), pointData.street() + "\n" + pointData.postalCode() + " " + pointData.city());
    }

    @Override
    public void onLocationReceived(List<EmpikCollectionPointData> collectionPoints, Location location) {
        // The callback can arrive after the fragment has detached; with no activity, nothing is
        // drawn.
        if(getLifecycleActivity() == null){
            return;
        }
        // As a side effect this redraws all markers and hides the info layout.
        LatLng point = findNearestEmpikPoint(collectionPoints, location.getLatitude(),location.getLongitude());

        // The camera update is built only once a nearest point exists.
        if (isHuaweiMapReady() && point != null) {
            incrementIdling();
            onLocationReceived(CameraUpdateFactory.newLatLngZoom(point, 15f));
        }
    }

    @Override
    public void enableUserLocation() {
        super.enableUserLocation();
    }

    @Override
    protected boolean isDisabled(Integer lastItemIdSelected) {
        // The index comes from a marker tag, so it is only valid against the list built in the
        // same addItems pass.
        return isDisabledById(mTemporaryList.get(lastItemIdSelected).id());
    }

    @Override
    protected void runAtStart() {
        super.runAtStart();
        if (getHuaweiMap() != null) {
            // Stops the user zooming out below level 10.
            getHuaweiMap().setMinZoomPreference(10f);
        }
    }

    /**
     * Linear scan over disabledPoints. Objects.equals lets a null id match a disabled entry whose
     * id is also null.
     */
    private boolean isDisabledById(String id) {
        if(disabledPoints == null){
            return false;
        }
        for (DisabledPoint disabledPoint : disabledPoints) {
            if (Objects.equals(disabledPoint.id(), id)) {
                return true;
            }
        }
        return false;
    }

    private LatLng findNearestEmpikPoint(List<EmpikCollectionPointData> collectionPoints, Double latitude, Double longitude) {
        // A null mTemporaryList means no points have been received yet, so there is no nearest
        // point.
        if (collectionPoints == null || mTemporaryList == null) {
            return null;
        }

        // When the map is ready, this replaces mTemporaryList with collectionPoints, so distances
        // below are measured over the new list; otherwise the old list is used.
        addItems(collectionPoints);
        hideInfoLayout();

        // With duplicate ids, put keeps the first insertion position but stores the distance of
        // the last occurrence.
        Map<String, Float> distances = new LinkedHashMap<>(); // Map list of points with their distance from selected location on the map
        for (EmpikCollectionPointData p : mTemporaryList) {
            float distance[] = new float[1];
            // Location.distanceBetween writes the distance in meters into distance[0].
            Location.distanceBetween(latitude, longitude, Double.parseDouble(p.lat()), Double.parseDouble(p.lon()), distance);
            distances.put(p.id(), distance[0]);
        }
        distances = getPresenter().sortByFloatValue(distances); //Sort points by float values from this list
        Set<String> pointIds = distances.keySet();
        List<String> unmodifiableList = new ArrayList<>(pointIds);

        // Empty only when mTemporaryList is empty; the first key after sorting is taken as the
        // nearest point.
        if (unmodifiableList.isEmpty()) {
            return null;
        }
        String id = unmodifiableList.get(0);
        EmpikCollectionPointData pointData = null;
        // With duplicate ids the last match wins.
        for (EmpikCollectionPointData p : mTemporaryList) {
            if (p.id().equals(id)) {
                pointData = p;
            }
        }
        if (pointData == null) {
            return null;
        }
        double lat = Double.parseDouble(pointData.lat());
        double lon = Double.parseDouble(pointData.lon());

        return new LatLng(lat, lon);
    }

    private void addItems(List<EmpikCollectionPointData> collectionPoints) {
        try {
            // If the map is not ready or no list has been loaded, nothing changes, mTemporaryList
            // included.
            if (!isHuaweiMapReady() || !isCollectionPointLoaded()) {
                return;
            }
            // Clearing removes every old marker, so the new tags, starting at 0, line up with the
            // new list.
            getHuaweiMap().clear();

            mTemporaryList = new ArrayList<>();

            // A previously chosen point that is now disabled is forgotten, so it is neither
            // highlighted nor returned by the onSaveClick fallback.
            if(mLastTimeClickedEmpikPoint != null && isDisabledById(mLastTimeClickedEmpikPoint.id())) {
                mLastTimeClickedEmpikPoint = null; // remove disabled point from last time
            }

            for (int i = 0; i < collectionPoints.size(); i++) {
                LatLng newMarker;
                newMarker = new LatLng(Double.parseDouble(collectionPoints.get(i).lat()), Double.parseDouble(collectionPoints.get(i).lon()));
                MarkerOptions o = new MarkerOptions().position(newMarker);
                // Disabled wins over active. For example, with three enabled points where the
                // second is the last clicked one, the icons are inactive, active, inactive.
                if(isDisabledById(collectionPoints.get(i).id())) {
                    o = o.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_disabled));
                } else {
                    if(mLastTimeClickedEmpikPoint != null && Objects.equals(mLastTimeClickedEmpikPoint.id(), collectionPoints.get(i).id())) {
                        o = o.icon(BitmapDescriptorFactory.fromResource((R.drawable.ic_map_point_active)));
                    } else {
                        o = o.icon(BitmapDescriptorFactory.fromResource((R.drawable.ic_map_point_inactive)));
                    }
                }
                Marker iconMarker = getHuaweiMap().addMarker(o);
                // The tag equals this point's index in mTemporaryList, because the point is
                // appended in the same iteration.
                iconMarker.setTag(i);

                // Only the first matching marker is recorded, and only if the base class holds no
                // last marker yet.
                if(mLastTimeClickedEmpikPoint != null && Objects.equals(mLastTimeClickedEmpikPoint.id(),collectionPoints.get(i).id()) && getLastMarker() == null) {
                    setLastMarker(iconMarker);
                }
                // If an exception is thrown partway through, such as an unparsable coordinate,
                // mTemporaryList keeps only the points added before it.
                mTemporaryList.add(collectionPoints.get(i));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean isCollectionPointLoaded() {
        return mTemporaryList != null;
    }

    @OnClick(R.id.summary_map_point_save)
    public void onSaveClick() {
        // Prefers the marker tapped in this session, then the earlier choice. If neither exists,
        // the extra is null.
        EmpikCollectionPointData pointData = mLastItemIdSelected != null
                ? mTemporaryList.get(mLastItemIdSelected)
                : mLastTimeClickedEmpikPoint;
        Intent intent = new Intent();
        // The caller reads the chosen point under the key "pointData".
        intent.putExtra("pointData", pointData);
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onAPIConnect(List<EmpikCollectionPointData> collectionPoints) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach the
        // fragment. The list is set before runAtStart, so isCollectionPointLoaded is already true
        // while it runs.
        mTemporaryList = new ArrayList<>(collectionPoints);
        runAtStart();
    }

    @Override
    public void onSearchSuccessful(List<EmpikCollectionPointData> collectionPoints) {
        // Hidden first so the panel does not keep showing a point from the old list.
        hideInfoLayout();
        addItems(collectionPoints);
        setZoomToShowAllPointsOnMap();
    }

    @Override
    public void setZoomToShowAllPointsOnMap() {
        if (mTemporaryList == null || mTemporaryList.isEmpty() || !isHuaweiMapReady()) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // After the loop, i equals mTemporaryList.size().
        int i = 0;
        for (EmpikCollectionPointData item : mTemporaryList) {
            builder.include(new LatLng(Double.parseDouble(item.lat()), Double.parseDouble(item.lon())));
            i++;
        }

        LatLngBounds bounds = builder.build();

        CameraUpdate cameraUpdate;

        // A single point would give zero-size bounds, so the camera zooms to 16 on it. Two or more
        // points are fitted to the bounds with 30 dp of padding, converted to pixels.
        if (i == 1) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(mTemporaryList.get(0).lat()), Double.parseDouble(mTemporaryList.get(0).lon())), 16f);
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Utils.DPtoPX(30, getResources()));
        }

        setOnMapLoadedCallback(cameraUpdate);
    }

    @Override
    public void setMarkerActive(Marker markerData) {
        // The presenter holds no state; it only swaps the icon of the marker passed in.
        getPresenter().setMarketActive(markerData);
    }

    @Override
    public void setMarkerInActive(Marker markerData) {
        getPresenter().setMarkerInActive(markerData);
    }

    @Override
    public void setMarkerDisabled(Marker markerData) {
        getPresenter().setMarkerDisabled(markerData);
    }

    @Override
    public void onGeocodeResult(List<EmpikCollectionPointData> collectionPoints, Address address) {
        // Fits the camera around both the searched address and its nearest point. It returns early
        // when no points have been received.
        LatLng pointLaLng = findNearestEmpikPoint(collectionPoints, address.getLatitude(),address.getLongitude());

        if (pointLaLng == null) {
            return;
        }

        LatLng addressPosition = new LatLng(address.getLatitude(), address.getLongitude());
        LatLngBounds.Builder builder = LatLngBounds.builder().include(addressPosition).include(pointLaLng);
        onGeocodeResult(builder);
    }
}
