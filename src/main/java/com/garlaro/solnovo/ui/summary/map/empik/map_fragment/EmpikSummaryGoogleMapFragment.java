/*
 * Shows Empik collection points as clustered markers on a Google map and returns the one the user
 * picks to the calling activity. Point lists arrive through onAPIConnect, onSearchSuccessful,
 * onLocationReceived and onGeocodeResult. addItems rebuilds both the cluster items and
 * mTemporaryList so that each marker id equals its index in that list, which showInfoLayout and
 * onSaveClick depend on. For a GPS fix or a geocoded address, the distance to every listed point
 * is measured and the camera moves to the closest one. isBlocked matches point ids against
 * disabledPoints, and the presenter swaps the marker icons.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.listener.SummaryClusterListener;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikClusterRenderer;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikUserLocationListener;
import com.garlaro.solnovo.ui.summary.model.CustomClusterMarker;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EmpikSummaryGoogleMapFragmentrPresenter.class)
public class EmpikSummaryGoogleMapFragment extends BaseSummaryGoogleMapFragment<EmpikSummaryGoogleMapFragmentrPresenter> implements EmpikUserLocationListener {

    @State
    ArrayList<EmpikCollectionPointData> mTemporaryList;
    @State
    EmpikCollectionPointData mLastTimeClickedEmpikPoint;
    @State
    ArrayList<DisabledPoint> disabledPoints;

    /**
     * Index into mTemporaryList of the marker opened last. It is null until a marker is shown, and
     * it is not saved across recreation.
     */
    private Integer mLastItemIdSelected;

    /**
     * Assigned only in getClusterRenderer, so hideMarkerLayoutInfo can reset its last point.
     */
    private EmpikClusterRenderer renderer;

    /**
     * Sets the preselected point and the blocked list directly on the new instance, before it is
     * attached.
     */
    public static EmpikSummaryGoogleMapFragment create(EmpikCollectionPointData pointData, ArrayList<DisabledPoint> disabledPoints) {
        EmpikSummaryGoogleMapFragment fragment = new EmpikSummaryGoogleMapFragment();
        fragment.mLastTimeClickedEmpikPoint = pointData;
        fragment.disabledPoints = disabledPoints;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }


    @Override
    public void setListener() {
        ((EmpikSummaryMapActivity) getActivity()).setListener(this);
    }

    @Override
    public void removeListener() {
        ((EmpikSummaryMapActivity) getActivity()).removeListener(this);
    }

    @Override
    public void addTemporaryListItems() {
        // Rebuilds the markers from the current list. addItems replaces mTemporaryList with a new
        // list holding the same elements in the same order.
        addItems(mTemporaryList);
    }

    @Override
    public boolean hasLastTimeClickedPoint() {
        return mLastTimeClickedEmpikPoint != null;
    }

    @Override
    public CameraUpdate getLastTimeClickedPointCameraPosition() {
        // Precondition: hasLastTimeClickedPoint() is true. Coordinates are stored as strings and
        // parsed to doubles, and the camera centres on the point at zoom 15.
        return CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(mLastTimeClickedEmpikPoint.lat()), Double.parseDouble(mLastTimeClickedEmpikPoint.lon())), 15);
    }

    @Override
    public void showInfoLayout(Integer markerId) {
        // markerId is the cluster item id that addItems set to the list index, so marker 2 shows
        // mTemporaryList.get(2).
        mLastItemIdSelected = markerId;
        showInfoLayout(mTemporaryList.get(markerId.intValue()));
    }

    @Override
    public void showInfoLayoutForLastClickedPoint() {
        showInfoLayout(mLastTimeClickedEmpikPoint);
    }

    private void showInfoLayout(EmpikCollectionPointData pointData) {
        // The second line joins the street, a newline, then the postal code and city separated by
        // a space.
        showInfoLayout(pointData.name(), pointData.street() + "\n" + pointData.postalCode() + " " + pointData.city());
    }

    //receive gps location
    @Override
    public void onLocationReceived(List<EmpikCollectionPointData> locationsList, final Location location) {
        // Callbacks can arrive after the fragment has been detached. Nothing is done then.
        if (getActivity() == null) {
            return;
        }

        // Besides computing the point, this also refreshes the markers and hides the info layout.
        final LatLng nearestPoint = findNearestEmpikPoint(locationsList, location.getLatitude(), location.getLongitude());

        // newLatLngZoom refuses a null point, so the update is built only after the null check.
        if (isGoogleMapReady()) {
            if (nearestPoint != null) {
                incrementIdling();
                onLocationReceived(CameraUpdateFactory.newLatLngZoom(nearestPoint, 15));
            }
        }
    }

    @Override
    public void enableUserLocation() {
        super.enableUserLocation();
    }

    //find the empik point nearest to the given coordinates
    private LatLng findNearestEmpikPoint(List<EmpikCollectionPointData> locationsList, Double currentLat, Double currentLng) {
        // Returns null if no list was passed or no list has been loaded yet. Callers then leave
        // the camera where it is.
        if (locationsList == null || mTemporaryList == null) {
            return null;
        }
        // Distances are measured over mTemporaryList. addItems replaces it with locationsList only
        // when the map is ready, so otherwise the earlier list is used.
        addItems(locationsList);
        hideInfoLayout();

        // Maps each point id to its distance in metres, taken from results[0] of distanceBetween.
        // Duplicate ids collapse into one entry that holds the last distance.
        Map<String, Float> timeDisMap = new LinkedHashMap<>();
        float[] results = new float[1];
        for (EmpikCollectionPointData pointData : mTemporaryList) {
            Location.distanceBetween(currentLat, currentLng, Double.parseDouble(pointData.lat()), Double.parseDouble(pointData.lon()), results);
            timeDisMap.put(pointData.id(), results[0]);
        }
        // The code treats the first key after sortByFloatValue as the nearest point.
        timeDisMap = getPresenter().sortByFloatValue(timeDisMap);
        List<String> sortedList = new ArrayList<>(timeDisMap.keySet());
        if (sortedList.isEmpty()) {
            return null;
        }
        String nearestEmpik = sortedList.get(0);

        // todo do it better
        EmpikCollectionPointData pointData = null;
        // Linear search by id with no break, so if ids repeat, the last matching point wins.
        for (EmpikCollectionPointData empikCollectionPointData : mTemporaryList) {
            if (empikCollectionPointData.id().equals(nearestEmpik)) {
                pointData = empikCollectionPointData;
            }
        }
        if (pointData == null) {
            return null;
        }
        double latGreetPoint = Double.parseDouble(pointData.lat());
        double lngGreetPoint = Double.parseDouble(pointData.lon());
        return new LatLng(latGreetPoint, lngGreetPoint);

    }

    /**
     * Does nothing unless the map is ready and a list has been loaded. Each item gets the loop
     * index as its id and the point id as its title, so id i always corresponds to mTemporaryList
     * index i.
     */
    private void addItems(List<EmpikCollectionPointData> localList) {
        if (isGoogleMapReady() && isCollectionPointLoaded()) {
            mClusterManager.clearItems();
            final ArrayList<CustomClusterMarker> items = new ArrayList<>();
            // The list is rebuilt in the same order as the cluster items, which keeps index
            // lookups valid.
            mTemporaryList = new ArrayList<>();
            for (int i = 0; i < localList.size(); i++) {
                LatLng offsetItem = new LatLng(Double.parseDouble(localList.get(i).lat()), Double.parseDouble(localList.get(i).lon()));
                CustomClusterMarker clusterItem = CustomClusterMarker.builder().id(i).position(offsetItem).title(localList.get(i).id().toString()).snippet(null).build();
                items.add(clusterItem);
                mTemporaryList.add(localList.get(i));
            }
            mClusterManager.addItems(items);
            // Cluster items are replaced as a whole, then re-clustered so the map redraws.
            mClusterManager.cluster();
        }
    }

    @Override
    protected boolean isCollectionPointLoaded() {
        // A list counts as loaded once one has been received, even if it is empty.
        return mTemporaryList != null;
    }

    @OnClick(R.id.summary_map_point_save)
    public void onSaveClick() {
        EmpikCollectionPointData pointData;
        // The marker chosen in this session wins. Otherwise the point passed to create, or the one
        // restored from state, is returned.
        if (mLastItemIdSelected != null) {
            pointData = mTemporaryList.get(mLastItemIdSelected);
        } else {
            pointData = mLastTimeClickedEmpikPoint;
        }
        Intent intent = new Intent();
        intent.putExtra("pointData", pointData);
        // The chosen point goes back under the "pointData" extra with RESULT_OK.
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onAPIConnect(List<EmpikCollectionPointData> body) {

        // Copies the body so later changes to the caller's list do not alter the markers.
        mTemporaryList = new ArrayList<>(body);
        runAtStart();
    }

    @Override
    public void onSearchSuccessful(List<EmpikCollectionPointData> body) {
        hideMarkerLayoutInfo();
        addItems(body);
        // After a search, the camera is fitted to all the results.
        setZoomToShowAllPointsOnMap();
    }

    @Override
    public void hideMarkerLayoutInfo() {
        super.hideMarkerLayoutInfo();
        // Also clears the renderer's remembered last point.
        renderer.setLastPoint(null);
    }

    @Override
    public boolean isBlocked(String id) {
        // No list means no point is blocked. Otherwise ids are compared with equals.
        if (disabledPoints == null) {
            return false;
        }
        for (DisabledPoint p : disabledPoints) {
            if (p.id().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setZoomToShowAllPointsOnMap() {
        if (mTemporaryList != null && !mTemporaryList.isEmpty() && isGoogleMapReady()) {
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            int counListItems = 0;
            for (EmpikCollectionPointData geoPoint : mTemporaryList) {
                builder.include(new LatLng(Double.parseDouble(geoPoint.lat()), Double.parseDouble(geoPoint.lon())));
                counListItems++;
            }
            LatLngBounds bounds = builder.build();
            CameraUpdate cu;
            // A single point would give zero-size bounds, so the camera zooms to 16 on it. With
            // two or more points, the bounds are fitted with 30dp of padding converted to pixels.
            if (counListItems == 1) {
                LatLng latLng = new LatLng(Double.parseDouble(mTemporaryList.get(0).lat()), Double.parseDouble(mTemporaryList.get(0).lon()));
                cu = CameraUpdateFactory.newLatLngZoom(latLng, 16);
            } else {
                cu = CameraUpdateFactory.newLatLngBounds(bounds, Utils.DPtoPX(30, getResources()));
            }
            setOnMapLoadedCallback(cu);
        }
    }

    @Override
    public void setMarkerActive(Marker marker) {
        // Icon changes are delegated to the presenter.
        getPresenter().setMarketActive(marker);
    }

    @Override
    public void setMarkerInActive(Marker marker) {
        getPresenter().setMarkerInActive(marker);
    }

    @Override
    public void setMarkerDisabled(Marker marker) {
        getPresenter().setMarkerDisabled(marker);
    }

    @Override
    protected boolean isDisabled(String id) {
        // disabled state comes from the blocked points list
        return isBlocked(id);
    }

    @Override
    public DefaultClusterRenderer getClusterRenderer(Context context, GoogleMap map, ClusterManager<CustomClusterMarker> mClusterManager, SummaryClusterListener clusterListener) {
        // The renderer is kept for later resets and is seeded with the preselected point.
        renderer = new EmpikClusterRenderer(context, map, mClusterManager, clusterListener);
        renderer.setLastPoint(mLastTimeClickedEmpikPoint);
        return renderer;
    }

    @Override
    public void onGeocodeResult(List<EmpikCollectionPointData> body, Address address) {
        // The geocoded address serves as the origin for the nearest-point search.
        final LatLng nearestPoint = findNearestEmpikPoint(body, address.getLatitude(), address.getLongitude());
        if (nearestPoint == null) {
            return;
        }

        // The bounds hold both the address and the nearest point, so the camera can show both.
        final LatLng greetPoint = new LatLng(address.getLatitude(), address.getLongitude());
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(greetPoint);
        b.include(nearestPoint);
        onGeocodeResult(b);
    }
}
