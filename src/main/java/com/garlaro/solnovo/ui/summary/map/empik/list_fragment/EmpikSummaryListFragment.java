package com.garlaro.solnovo.ui.summary.map.empik.list_fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListAdapter;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListPresenter;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikUserLocationListener;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * Fragment that shows list of EmpikCollectionPointData
 */
@RequiresPresenter(BaseSummaryListPresenter.class)
public class EmpikSummaryListFragment extends BaseFragment<BaseSummaryListPresenter> implements EmpikUserLocationListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @State
    ArrayList<Double> mDistanceList; //distances for all the points
    @State
    ArrayList<EmpikCollectionPointData> mFilteredList = new ArrayList<>(); //Filtered list that is displayed (or all if filter is not set)

    @State
    Location mLocation; //Location

    @State
    Address mGeocodeLatLng; //Location

    @State
    ArrayList<DisabledPoint> disabledPoints;

    @Inject
    Navigator mNavigator;

    private EmpikSummaryListAdapter mAdapter; //Our adapter
    private BaseSummaryListAdapter.OnItemClickListener mOnItemClickListener = this::pickItem; //Click listener

    /**
     * @return Creates new instance
     */
    public static EmpikSummaryListFragment create(List<EmpikCollectionPointData> list, Location location, Address geocodeLatLng, ArrayList<DisabledPoint> disabledPoints) {
        EmpikSummaryListFragment fragment = new EmpikSummaryListFragment();
        fragment.mFilteredList = new ArrayList<>(list);
        fragment.mLocation = location;
        fragment.mGeocodeLatLng = geocodeLatLng;
        fragment.disabledPoints = disabledPoints;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_summary_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();

        // Distances are only computed when none were restored, and a geocoded address takes
        // precedence over the device location.
        if (mGeocodeLatLng != null && mDistanceList == null) {
            onGeocodeResult(mFilteredList, mGeocodeLatLng);
        } else if (mLocation != null && mDistanceList == null) {
            onLocationReceived(mFilteredList, mLocation);
        }
    }

    /**
     * Init our recycler view
     */
    private void initRecyclerView() {
        // The adapter receives these list objects directly; later reassignments of the fields
        // don't reach it until an update method is called.
        mAdapter = new EmpikSummaryListAdapter(mFilteredList, mDistanceList, getActivity(), disabledPoints);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Set this fragment's listener in EmpikSummaryMapActivity
     */
    private void setListener() {
        ((EmpikSummaryMapActivity) getActivity()).setListener(this);
    }

    /**
     * Remove this fragment's listener in EmpikSummaryMapActivity
     */
    private void removeListener() {
        ((EmpikSummaryMapActivity) getActivity()).removeListener(this);
    }

    @Override
    public void enableUserLocation() {
    }

    @Override
    public void onLocationReceived(List<EmpikCollectionPointData> list, Location location) {
        // Location callbacks can arrive after the fragment is detached; without an activity there
        // is no presenter or adapter state worth updating.
        if (getActivity() == null) {
            return;
        }

        mLocation = location;
        // Clearing the geocode result makes the device location the basis used after a restore.
        mGeocodeLatLng = null;

        //Sort the list (nearest first)
        sortList(list, location.getLatitude(), location.getLongitude());

        //Set data to our adapter
        mAdapter.updateDistanceAndCollectionPointList(mFilteredList, mDistanceList);
    }

    /**
     * Sort our list after changed
     *
     * @param list Lst of EmpikCollectionPointData
     * @param lat  Latitude
     * @param lon  Longitude
     */
    private void sortList(List<EmpikCollectionPointData> list, Double lat, Double lon) {
        if (list == null) {
            return;
        }
        //List copy
        mFilteredList = new ArrayList<>(list);
        //Map for holding unsorted list
        Map<String, EmpikCollectionPointData> unsortedMap = new LinkedHashMap<>();
        //Map for storing distances from our current location
        Map<String, Float> distanceMap = new LinkedHashMap<>();

        //Loop and map added points
        for (EmpikCollectionPointData point : mFilteredList) {
            //Check distance
            float[] results = new float[1];
            // Coordinates arrive as strings; a value that can't be parsed throws
            // NumberFormatException and aborts the sort.
            Location.distanceBetween(lat, lon, Double.parseDouble(point.lat()), Double.parseDouble(point.lon()), results);
            // Keyed by id, so two points sharing an id collapse into one map entry.
            distanceMap.put(point.id(), results[0]);
            //Store unsorted point
            unsortedMap.put(point.id(), point);
        }

        //Fragment detached from activity
        if (getActivity() == null) {
            // Checked before getPresenter(), which needs an attached fragment; returning here
            // leaves mFilteredList as the unsorted copy.
            return;
        }

        //Get the sorted map
        Map<String, Float> sortedMap = getPresenter().sortByFloatValue(distanceMap);

        //Get IDs in right (sorted) order
        List<String> keys = new ArrayList<>(sortedMap.keySet());

        ArrayList<EmpikCollectionPointData> newList = new ArrayList<>(); //New list of sorted points

        //Loop and get points from map in sorted order
        for (int i = 0; i < keys.size(); i++)
            newList.add(unsortedMap.get(keys.get(i)));

        //Store sorted points
        mFilteredList = newList;

        //Loop and get distances from map in sorted order
        mDistanceList = new ArrayList<>();
        // Distances are added in the same sorted key order as the points, so index i of both lists
        // refers to the same point.
        for (String s : keys) {
            // Converts the metres from distanceBetween with Utils.changeDistanceToKM before
            // storing.
            Double distance = Utils.changeDistanceToKM(sortedMap.get(s));
            mDistanceList.add(distance);
        }
    }

    private void pickItem(Integer position) {
        // A disabled point shows an error anchored to the toolbar instead of returning a result.
        if (mAdapter.isDisabled(position)) {
            showErrorView(getActivity().findViewById(R.id.toolbar), R.string.pickup_not_possible_error);
            return;
        }
        Utils.hideKeyboard(getActivity());
        EmpikCollectionPointData cp = mFilteredList.get(position);
        Intent result = new Intent();
        // The picked point is returned to the calling activity under the "pointData" key.
        result.putExtra("pointData", cp);
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, result);
    }

    @Override
    public void onAPIConnect(List<EmpikCollectionPointData> list) {
        // New data from the API has no distances, so the adapter clears them.
        mFilteredList = new ArrayList<>(list);
        mAdapter.updateCollectionPointList(mFilteredList);
    }

    @Override
    public void onSearchSuccessful(List<EmpikCollectionPointData> list) {
        //Store unsorted point
        mFilteredList = new ArrayList<>(list);
        //Update the view
        if (mLocation != null) {
            // With a known location the search results are re-sorted by distance before display.
            onLocationReceived(mFilteredList, mLocation);
        } else {
            mAdapter.updateCollectionPointList(mFilteredList);
        }

    }

    @Override
    public void onGeocodeResult(List<EmpikCollectionPointData> list, Address latLng) {
        if (getActivity() == null) {
            return;
        }
        //Sort the list (nearest first)
        sortList(list, latLng.getLatitude(), latLng.getLongitude());
        //Set data to our adapter
        if (mFilteredList != null && mFilteredList.size() > 0 && mDistanceList != null && mDistanceList.size() > 0 && mAdapter != null)
            mAdapter.updateDistanceAndCollectionPointList(mFilteredList.get(0), mDistanceList.get(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only while resumed, so location and search callbacks stop
        // after onPause.
        setListener();
        Analytics.startScreen("CartPickupPlacesList");
    }

    @Override
    public void onPause() {
        super.onPause();
        removeListener();
        Analytics.stopScreen();
    }

}
