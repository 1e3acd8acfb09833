/*
 * Shows the delivery collection points as a vertical list and returns the tapped point to the
 * caller as the activity result. While resumed, the fragment registers itself as the
 * DeliveryUserLocationListener of the hosting DeliverySummaryMapActivity and unregisters on pause,
 * so location, search and geocode results reach it only in that window. Location and geocode
 * callbacks order the points by distance from a reference position through sortList, which refills
 * mFilteredList and the parallel mDistanceList before the adapter is updated. These lists, the
 * reference position and the parcel locker flag are kept across recreation as saved state.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.list_fragment;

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
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListAdapter;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListPresenter;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliveryUserLocationListener;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(BaseSummaryListPresenter.class)
public class DeliverySummaryListFragment extends BaseFragment<BaseSummaryListPresenter> implements DeliveryUserLocationListener
{
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @State ArrayList<Double> mDistanceList;
    @State Location mLocation;
    @State Address mGeocodeAddress;
    @State ArrayList<DeliveryCollectionPointData> mFilteredList = new ArrayList<>();
    @State boolean isInPost;

    @Inject Navigator mNavigator;

    private DeliverySummaryListAdapter mAdapter;

    public static DeliverySummaryListFragment create(List<DeliveryCollectionPointData> list, Location location, Address address, boolean inPost){
        DeliverySummaryListFragment fragment = new DeliverySummaryListFragment();
        fragment.mFilteredList = new ArrayList<>(list);
        fragment.mLocation = location;
        fragment.mGeocodeAddress = address;
        fragment.isInPost = inPost;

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

        // Distances are recomputed only when none were restored, and a geocoded address takes
        // precedence over the user's location. For example, after a rotation with mDistanceList
        // saved, neither branch runs and the adapter already received the saved distances.
        if(mGeocodeAddress != null && mDistanceList == null){
            onGeocodeResult(mFilteredList, mGeocodeAddress);
        } else if(mLocation != null && mDistanceList == null){
            onLocationReceived(mFilteredList, mLocation);
        }

    }

    private BaseSummaryListAdapter.OnItemClickListener mOnItemClickListener = this::pickItem;

    private void initRecyclerView() {
        // On a first start the distance list may still be null here. Later changes reach the
        // adapter through its update methods.
        mAdapter = new DeliverySummaryListAdapter(mFilteredList, mDistanceList, getActivity(), false, isInPost);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL));

    }

    @Override
    public void enableUserLocation() {

    }

    /**
     * Casts the host, so this fragment must be attached to a DeliverySummaryMapActivity.
     */
    private void setListener(){
        ((DeliverySummaryMapActivity) getActivity()).setListener(this);
    }

    private void removeListener(){
        ((DeliverySummaryMapActivity) getActivity()).removeListener(this);
    }

    @Override
    public void onLocationReceived(List<DeliveryCollectionPointData> pointList, Location location) {
        // Skips the work when the fragment is not attached, since there is no list on screen to
        // update.
        if(getActivity() == null){
            return;
        }
        mLocation = location;
        // Clearing the address makes a later restore follow the location branch in onViewCreated
        // instead of the geocode one.
        mGeocodeAddress = null;

        Double firstLatitude = location.getLatitude();
        Double firstLongitude = location.getLongitude();

        sortList(pointList, firstLatitude, firstLongitude);

        mAdapter.updateDistanceAndCollectionPointList(mFilteredList, mDistanceList);
    }

    /**
     * Measures the distance in metres from the reference position to each point with
     * Location.distanceBetween. It then asks the presenter to order the id-to-distance map and
     * rebuilds both lists in that key order, so mFilteredList.get(i) and mDistanceList.get(i)
     * describe the same point. A null input leaves both lists untouched.
     */
    private void sortList(List<DeliveryCollectionPointData> pointList, Double firstLatitude, Double firstLongitude) {
        if(pointList == null){
            return;
        }

        mFilteredList = new ArrayList<>(pointList);

        //SORTED BY RANGE
        Map<String, DeliveryCollectionPointData> mapById = new LinkedHashMap<>();
        // Keyed by point id, so points sharing an id collapse into one entry.
        Map<String, Float> results = new LinkedHashMap<>();
        for(DeliveryCollectionPointData point : mFilteredList){
            float[] result = new float[1];
            Location.distanceBetween(firstLatitude, firstLongitude, point.lat(), point.lon(), result);
            results.put(point.id(),result[0]); // Map<ID_mapPoint, range>
            mapById.put(point.id(),point);
        }

        Map<String, Float> resultMap;
        // The key order of the returned map decides the row order on screen.
        resultMap = getPresenter().sortByFloatValue(results);

        List<String> sortedId = new ArrayList<>(resultMap.keySet());

        ArrayList<DeliveryCollectionPointData> filteredList = new ArrayList<>();
        for(int i = 0; i < sortedId.size(); i++){
            filteredList.add(mapById.get(sortedId.get(i)));
        }

        mFilteredList = filteredList;

        mDistanceList = new ArrayList<>();
        for(String key : sortedId){
            // Each stored distance is the metre value passed through Utils.changeDistanceToKM.
            Double distance = Utils.changeDistanceToKM(resultMap.get(key));
            mDistanceList.add(distance);
        }
    }

    /**
     * Puts the tapped point under the "pointData" extra and finishes the screen with RESULT_OK
     * through the navigator.
     */
    private void pickItem(Integer pos) {

        Utils.hideKeyboard(getActivity());

        DeliveryCollectionPointData collectionPoint = mFilteredList.get(pos);

        final Intent intent = new Intent();
        intent.putExtra("pointData", collectionPoint);
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onAPIConnect(List<DeliveryCollectionPointData> pointList) {
        // Shows the points without distances, because no reference position is involved.
        mFilteredList = new ArrayList<>(pointList);
        mAdapter.updateCollectionPointList(mFilteredList);
    }

    @Override
    public void onSearchSuccessful(List<DeliveryCollectionPointData> filteredList) {
        mFilteredList = new ArrayList<>(filteredList);

        // With a known location, the new search result is sorted by distance again; otherwise it
        // is shown unsorted and without distances.
        if(mLocation != null){
            onLocationReceived(mFilteredList, mLocation);
        } else {
            mAdapter.updateCollectionPointList(mFilteredList);
        }

    }

    @Override
    public void onGeocodeResult(List<DeliveryCollectionPointData> pointList, Address address) {
        if(getActivity() == null){
            return;
        }
        Double firstLatitude = address.getLatitude();
        Double firstLongitude = address.getLongitude();

        sortList(pointList, firstLatitude, firstLongitude);

        // Keeps only the first point of the sorted order on screen, with its distance. If sorting
        // produced nothing or the adapter is not built yet, the list stays as it was.
        if(mFilteredList != null && mFilteredList.size()>0 && mDistanceList != null && mDistanceList.size() > 0 && mAdapter != null){
            mAdapter.updateDistanceAndCollectionPointList(mFilteredList.get(0), mDistanceList.get(0));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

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
