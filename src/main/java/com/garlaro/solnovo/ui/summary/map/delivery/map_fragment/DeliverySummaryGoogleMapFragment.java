/*
 * Shows delivery collection points on a Google map inside DeliverySummaryMapActivity, lets the
 * user pick one and returns it as the activity result. Point lists arrive through the location,
 * geocode, search and API callbacks, replace mTemporaryList and become cluster markers only for
 * the area around the current view. currentlyOnMap tracks which list indexes already have a
 * marker, and camera moves re-run that incremental update when shouldRefresh judges the view
 * changed enough. The chosen point and the list survive recreation through @State fields, and the
 * cluster renderer is given the chosen point.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.listener.SummaryClusterListener;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliveryClusterRenderer;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliveryUserLocationListener;
import com.garlaro.solnovo.ui.summary.model.CustomClusterMarker;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DeliverySummaryGoogleMapPresenter.class)
public class DeliverySummaryGoogleMapFragment extends
    BaseSummaryGoogleMapFragment<DeliverySummaryGoogleMapPresenter> implements
    DeliveryUserLocationListener {

  /**
   * Points currently known to the map. Their list indexes are also the marker ids and the
   * positions passed to showInfoLayout(Integer).
   */
  @State
  ArrayList<DeliveryCollectionPointData> mTemporaryList;

  private DeliveryClusterRenderer renderer;

  /**
   * The point the user last picked; null means none. onSaveClick returns this value.
   */
  @State
  DeliveryCollectionPointData mLastTimeClickedPolishPostPoint;

  /**
   * Maps an index in mTemporaryList to the marker added for it. It must be reset whenever
   * mTemporaryList is replaced, because the same indexes then refer to other points.
   */
  private Map<Integer, CustomClusterMarker> currentlyOnMap = new HashMap<>();

  /**
   * Visible region at the last refresh. It stays null until the first camera move, and
   * addItems(boolean) draws nothing before then.
   */
  private LatLngBounds bounds;

  /**
   * Starts the map focused on a previously chosen point, with no list yet.
   */
  public static DeliverySummaryGoogleMapFragment create(
      DeliveryCollectionPointData lastTimeClicked, boolean inPost) {
    DeliverySummaryGoogleMapFragment summaryMapFragment = new DeliverySummaryGoogleMapFragment();
    summaryMapFragment.mLastTimeClickedPolishPostPoint = lastTimeClicked;
    summaryMapFragment.isInPost = inPost;
    return summaryMapFragment;
  }

  /**
   * Starts from an existing list and camera position. The list is copied into a new ArrayList
   * before being stored in mTemporaryList.
   */
  public static DeliverySummaryGoogleMapFragment create(List<DeliveryCollectionPointData> list,
      CameraPosition cameraPosition, boolean inPost) {
    DeliverySummaryGoogleMapFragment summaryMapFragment = new DeliverySummaryGoogleMapFragment();
    summaryMapFragment.mTemporaryList = new ArrayList<>(list);
    summaryMapFragment.mCameraPosition = cameraPosition;
    summaryMapFragment.isInPost = inPost;
    return summaryMapFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFragmentComponent().inject(this);
  }

  @Override public void setListener() {
    ((DeliverySummaryMapActivity) getActivity()).setListener(this);
  }

  @Override public void removeListener() {
    ((DeliverySummaryMapActivity) getActivity()).removeListener(this);
  }

  @Override public void addTemporaryListItems() {
    addItems(mTemporaryList);
  }

  @Override public boolean hasLastTimeClickedPoint() {
    return mLastTimeClickedPolishPostPoint != null;
  }

  /**
   * Valid only when hasLastTimeClickedPoint is true; zoom 15 centres the camera on the point.
   */
  @Override public CameraUpdate getLastTimeClickedPointCameraPosition() {
    return CameraUpdateFactory.newLatLngZoom(
        new LatLng(mLastTimeClickedPolishPostPoint.lat(), mLastTimeClickedPolishPostPoint.lon()),
        15f);
  }

  /**
   * position is the marker id set in addItems(boolean), that is, an index into mTemporaryList. The
   * list must therefore not have been replaced since the marker was built.
   */
  @Override public void showInfoLayout(Integer position) {
    mLastTimeClickedPolishPostPoint = mTemporaryList.get(position);
    showInfoLayout(mLastTimeClickedPolishPostPoint);
    renderer.setLastPoint(mLastTimeClickedPolishPostPoint);
  }

  /**
   * renderer is created only in getClusterRenderer, so it can still be null here.
   */
  @Override public void hideMarkerLayoutInfo() {
    super.hideMarkerLayoutInfo();
    if (renderer != null) renderer.setLastPoint(null);
  }

  @Override protected boolean isDisabled(String id) {
    return false;
  }

  @Override public boolean isBlocked(String id) {
    return false;
  }

  @Override public void showInfoLayoutForLastClickedPoint() {
    showInfoLayout(mLastTimeClickedPolishPostPoint);
  }

  private void showInfoLayout(DeliveryCollectionPointData deliveryCollectionPointData) {
    // The title is the name, prefixed with the parcel locker label when isInPost. The body is the
    // street, then the postal code and city on a second line.
    showInfoLayout((isInPost ? getString(R.string.summary_parcel_locker) : "")
        + deliveryCollectionPointData.name(), deliveryCollectionPointData.street() + "\n"
        + deliveryCollectionPointData.postalCode() + " " + deliveryCollectionPointData.city());
  }

  @Override public void onLocationReceived(List<DeliveryCollectionPointData> list, Location loc) {
    // Skips callbacks that arrive after the fragment is detached.
    if (getActivity() == null) return;

    final LatLng latLng =
        findNearestPolishPostPoint(list, loc.getLatitude(), loc.getLongitude());
    if (latLng == null) return;

    final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
    // incrementIdling runs only when the camera update is actually passed on.
    if (isGoogleMapReady()) {
      incrementIdling();
      onLocationReceived(cameraUpdate);
    }
  }

  @Override public void enableUserLocation() {
    super.enableUserLocation();
  }

  /**
   * Replaces the shown points with list when the map is ready, then returns the position of the
   * point closest to the given coordinates. It returns null when either list is null, no distance
   * was collected or no point matches the first id. Distances are measured over mTemporaryList, so
   * the old points are measured whenever addItems does not replace it.
   */
  private LatLng findNearestPolishPostPoint(List<DeliveryCollectionPointData> list,
      Double firstLatitude, Double firstLongitude) {
    if (list == null || mTemporaryList == null) {
      return null;
    }
    addItems(list);
    hideInfoLayout();
    // LinkedHashMap keeps insertion order; an id that appears twice keeps only its last distance.
    Map<String, Float> distances = new LinkedHashMap<>();
    for (DeliveryCollectionPointData point : mTemporaryList) {
      float[] distanceBetween = new float[1];
      Location.distanceBetween(firstLatitude, firstLongitude, point.lat(), point.lon(),
          distanceBetween);
      distances.put(point.id(), distanceBetween[0]);
    }
    // The first key after the presenter's sortByFloatValue is taken as the nearest point.
    distances = getPresenter().sortByFloatValue(distances);
    List<String> list2 = new ArrayList<>(distances.keySet());
    if (list2.isEmpty()) {
      return null;
    }
    String nearestId = list2.get(0);
    DeliveryCollectionPointData nearestPoint = null;
    for (DeliveryCollectionPointData point : mTemporaryList) {
      if (point.id() == nearestId) {
        nearestPoint = point;
      }
    }
    if (nearestPoint == null) {
      return null;
    }
    return new LatLng(nearestPoint.lat(), nearestPoint.lon());
  }

  /**
   * Does nothing until both the map and a previous list exist, so the first list must come through
   * onAPIConnect or a create factory. currentlyOnMap is reset together with the list because its
   * keys are list indexes, and addItems(true) then redraws from scratch.
   */
  private void addItems(List<DeliveryCollectionPointData> list) {
    if (!isGoogleMapReady() || !isCollectionPointLoaded()) return;
    mTemporaryList = new ArrayList<>();
    currentlyOnMap = new HashMap<>();
    mTemporaryList.addAll(list);
    addItems(true);
  }

  @Override protected boolean isCollectionPointLoaded() {
    return mTemporaryList != null;
  }

  /**
   * Returns the chosen point to the calling activity under the extra "pointData" with RESULT_OK,
   * and finishes the activity through mNavigator.
   */
  @OnClick(R.id.summary_map_point_save) public void onSaveClick() {
    Intent intent = new Intent();
    intent.putExtra("pointData", mLastTimeClickedPolishPostPoint);
    mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
  }

  @Override public void onAPIConnect(List<DeliveryCollectionPointData> list) {
    mTemporaryList = new ArrayList<>(list);
    runAtStart();
  }

  @Override public void onSearchSuccessful(List<DeliveryCollectionPointData> list) {
    // Clears the selection before the results replace the shown points, then fits the camera to
    // them.
    hideMarkerLayoutInfo();
    addItems(list);
    setZoomToShowAllPointsOnMap();
  }

  @Override public void setZoomToShowAllPointsOnMap() {
    // Does nothing for a null or empty list, or before the map is ready.
    if (mTemporaryList != null && !mTemporaryList.isEmpty() && isGoogleMapReady()) {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      int i = 0;
      for (DeliveryCollectionPointData point : mTemporaryList) {
        builder.include(new LatLng(point.lat(), point.lon()));
        i++;
      }
      LatLngBounds bounds = builder.build();
      // A single point gives bounds with no extent, so the camera zooms to level 16 on that point
      // instead. Two or more points are fitted with 30 dp of padding, converted to pixels.
      if (i == 1) {
        setOnMapLoadedCallback(CameraUpdateFactory.newLatLngZoom(
            new LatLng(mTemporaryList.get(0).lat(), mTemporaryList.get(0).lon()), 16f));
      } else {
        int padding = Utils.DPtoPX(30, getResources());
        setOnMapLoadedCallback(CameraUpdateFactory.newLatLngBounds(bounds, padding));
      }
    }
  }

  @Override public void setMarkerActive(Marker marker) {
    getPresenter().setMarketActive(marker);
  }

  @Override public void setMarkerInActive(Marker marker) {
    getPresenter().setMarkerInActive(marker);
  }

  @Override public void setMarkerDisabled(Marker marker) {

  }

  @Override public DefaultClusterRenderer getClusterRenderer(Context context, GoogleMap map,
      ClusterManager<CustomClusterMarker> cluster, SummaryClusterListener summaryClusterListener) {
    // The renderer is kept so later selections can be pushed to it, and it starts with the
    // restored point.
    renderer = new DeliveryClusterRenderer(context, map, cluster, summaryClusterListener);
    renderer.setLastPoint(mLastTimeClickedPolishPostPoint);
    return renderer;
  }

  /**
   * Fits the camera to both the searched address and the point nearest to it.
   */
  @Override public void onGeocodeResult(List<DeliveryCollectionPointData> list, Address address) {

    final LatLng latLng =
        findNearestPolishPostPoint(list, address.getLatitude(), address.getLongitude());
    if (latLng == null) return;
    LatLng searchedPlace = new LatLng(address.getLatitude(), address.getLongitude());
    LatLngBounds.Builder builder =
        LatLngBounds.builder().include(searchedPlace).include(latLng);
    // An IllegalStateException from the base call is printed and not rethrown.
    try {
      onGeocodeResult(builder);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    if (googleMap == null) return;
    super.onMapReady(googleMap);
    // On each camera move, markers are redrawn only when shouldRefresh accepts the new region. The
    // field bounds is updated before addItems(false) reads it.
    googleMap.setOnCameraMoveListener(() -> {
      final LatLngBounds visibleRegion = googleMap.getProjection().getVisibleRegion().latLngBounds;
      if (!shouldRefresh(bounds, visibleRegion)) return;
      bounds = visibleRegion;
      addItems(false);
    });
  }

  /**
   * Adds markers for points inside the current region, grown by 20% of its span on each side, and
   * removes markers whose points have left it. A marker is therefore built only once while its
   * point stays in range. forceClear drops the tracking map, and an empty map also clears the
   * cluster manager so no stale markers remain. synchronized serialises access to currentlyOnMap
   * and the cluster manager.
   */
  private synchronized void addItems(boolean forceClear) {
    if (forceClear) {
      currentlyOnMap = new HashMap<>();
    }
    if (bounds == null || !isCollectionPointLoaded()) return;
    if (currentlyOnMap.size() == 0) {
      mClusterManager.clearItems();
    }
    // This local shadows the field. For example, a field spanning latitude 50 to 51 becomes 49.8
    // to 51.2.
    final LatLngBounds bounds = getBoundsWithOffset(this.bounds, 1.2);
    List<CustomClusterMarker> list = new ArrayList<>();
    for (int i = 0; i < mTemporaryList.size(); i++) {
      final DeliveryCollectionPointData pointData = mTemporaryList.get(i);
      LatLng latLng = new LatLng(pointData.lat(), pointData.lon());
      if (bounds.contains(latLng)) {
        // Indexes that already have a marker are skipped, so repeated camera moves add only new
        // points.
        if (currentlyOnMap.containsKey(i)) continue;
        final CustomClusterMarker marker = CustomClusterMarker.builder()
            .id(i)
            .position(latLng)
            .title(mTemporaryList.get(i).id().toString())
            .snippet(pointData.type())
            .build();
        list.add(marker);
        currentlyOnMap.put(i, marker);
      } else {
        if (!currentlyOnMap.containsKey(i)) continue;
        mClusterManager.removeItem(currentlyOnMap.get(i));
        currentlyOnMap.remove(i);
      }
    }
    // New markers are added in one batch and re-clustered once per call.
    mClusterManager.addItems(list);
    mClusterManager.cluster();
  }

  /**
   * Moves each corner outward by span × (ratio − 1), so a ratio above 1 grows the box and one
   * below 1 shrinks it. For example, latitude 50 to 51 becomes 49.95 to 51.05 with ratio 1.05, and
   * 50.1 to 50.9 with ratio 0.9.
   */
  private LatLngBounds getBoundsWithOffset(LatLngBounds latLngBounds, double ratio) {
    LatLng northeast = latLngBounds.northeast;
    LatLng southwest = latLngBounds.southwest;
    double deltaLat = northeast.latitude - southwest.latitude;
    double deltaLng = northeast.longitude - southwest.longitude;
    double offsetLat = deltaLat * (ratio - 1.0);
    double offsetLng = deltaLng * (ratio - 1.0);
    LatLng newNortheast = new LatLng(northeast.latitude + offsetLat, northeast.longitude + offsetLng);
    LatLng newSouthwest = new LatLng(southwest.latitude - offsetLat, southwest.longitude - offsetLng);
    return new LatLngBounds(newSouthwest, newNortheast);
  }

  // Refreshes only when the view leaves the slightly enlarged last bounds or zooms in well inside them.
  private boolean shouldRefresh(LatLngBounds lastUpdateBounds, LatLngBounds nowBounds) {
    // With no earlier refresh, the method always refreshes.
    if (lastUpdateBounds == null) return true;
    LatLng northeast = nowBounds.northeast;
    LatLng southwest = nowBounds.southwest;
    LatLngBounds updateBounds = getBoundsWithOffset(lastUpdateBounds, 1.05);
    // Take last bounds of 50–51 on both axes. A view of 50.05–50.95 fits inside 49.95–51.05 and
    // has both corners outside 50.1–50.9, so it does not refresh. A view of 50.2–50.8 has its
    // corners inside, so it refreshes.
    if (updateBounds.contains(northeast) && updateBounds.contains(southwest)) {
      LatLngBounds rebuildBounds = getBoundsWithOffset(lastUpdateBounds, 0.9);
      if (!rebuildBounds.contains(northeast) && !rebuildBounds.contains(southwest)) {
        return false;
      }
    }
    return true;
  }
}
