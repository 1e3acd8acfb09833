/*
 * Shows the collection points the user picked before, lets them choose one, and returns it as the
 * activity result. create sets the point data, cart point ids, provider key and disabled points.
 * onViewCreated binds the list and asks the presenter to download server points when none are
 * held. onCollectionPointSuccess keeps only the points whose id is in the cart list and shows
 * them. It then starts a location settings check; when that succeeds, location updates begin, and
 * each fix re-sorts the list by distance. The skip button, or a missing or empty id or server
 * list, opens the map screen, whose result comes back through onActivityResult.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;
import com.garlaro.solnovo.ui.summary.BaseSummaryHistoryFragment;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListAdapter;
import com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListAdapter;
import com.garlaro.solnovo.ui.utils.GmsUtil;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation has the framework create a SummaryHistoryPointPresenter for this view, which
 * getPresenter returns.
 */
@RequiresPresenter(SummaryHistoryPointPresenter.class)
public class SummaryHistoryPointFragment extends BaseSummaryHistoryFragment<SummaryHistoryPointPresenter> implements ServiceLocationListener, HistoryPointView, ServiceLocationSettingsListener {

    public static final String POINT_DATA = "pointData";
    /**
     * Request code for the map screen; onActivityResult reacts only to results carrying this code.
     */
    private static final int REQUEST_POINT = 2001;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    FrameLayout mProgressBar;
    @BindView(R.id.summary_history_skip)
    Button mSkip;

    @Inject
    Navigator mNavigator;

    // Map value is a distance between user current position and Point
    private Map<String, Float> mTotalDistanceMap = new LinkedHashMap<>();
    // Presented collection point data
    ArrayList<EmpikCollectionPointData> mList = new ArrayList<>();
    // Distance between points in list and current position
    ArrayList<Double> mListDistance;
    // List of all cart collection points ids
    ArrayList<Integer> mPickupList;
    // Collection points downloaded from server
    ArrayList<EmpikCollectionPointData> mEmpikPoints;
    /**
     * Becomes true once the matched list is shown; startLocatingUserLocation does nothing before
     * that, so distances are computed only for a filled list.
     */
    protected boolean mIsListReady;
    EmpikCollectionPointData mCollectionPointData;
    ArrayList<DisabledPoint> disabledPoints;
    String shippingProviderKey;

    private EmpikSummaryListAdapter mAdapter;
    private SummaryHistoryPointMapService mMapService;

    /**
     * Adapter row clicks go to pickItem with the clicked position.
     */
    private BaseSummaryListAdapter.OnItemClickListener mOnItemClickListener = this::pickItem;

    /**
     * The four values are assigned to fields, not put in fragment arguments; across recreation
     * they persist only through the state Bundle that saves these fields.
     */
    public static SummaryHistoryPointFragment create(
            EmpikCollectionPointData collectionPointData,
            ArrayList<Integer> collectionPoints,
            String shippingProviderKey,
            ArrayList<DisabledPoint> disabledPointList
    ) {
        SummaryHistoryPointFragment fragment = new SummaryHistoryPointFragment();
        fragment.mCollectionPointData = collectionPointData;
        fragment.mPickupList = collectionPoints;
        fragment.shippingProviderKey = shippingProviderKey;
        fragment.disabledPoints = disabledPointList;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_point, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before mNavigator is used by the skip button or the result paths.
        getFragmentComponent().inject(this);

        // Without Google Play services, mMapService stays null; startLocatingUserLocation reaches
        // it only when the presenter's Google API client is connected.
        if (GmsUtil.isGmsAvailable(getActivity())) {
            mMapService = new SummaryHistoryPointGoogleMapService(requireActivity(), getPresenter());
        }

        initRecyclerView();

        // mEmpikPoints is not saved to the Bundle, so after recreation it is null and the points
        // are downloaded again. This increment is balanced by a decrement in both presenter
        // callbacks.
        if (mEmpikPoints == null || mEmpikPoints.isEmpty()) {
            incrementIdling();
            getPresenter().getCollectionPoints(shippingProviderKey);
        }

        // When both lists are already filled, the data is present, so the spinner is hidden
        // without waiting for a download.
        if (mEmpikPoints != null && mPickupList != null && !mEmpikPoints.isEmpty() && !mPickupList.isEmpty()) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // The adapter takes mList and mListDistance as they are now; later replacements reach it
        // through updateCollectionPointList and updateDistanceAndCollectionPointList.
        mAdapter = new EmpikSummaryListAdapter(mList, mListDistance, getActivity(), true, disabledPoints);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.summary_history_collect_point_toolbar);
    }

    @OnClick(R.id.summary_history_skip)
    public void onSkipButtonClick() {
        Analytics.logEvent("previous_place_skiped", null, Analytics.Types.FIREBASE);
        // Opens the map screen for a result under REQUEST_POINT, passing the current point,
        // provider key and disabled points.
        mNavigator.startEmpikMapMainActivity(
                this,
                REQUEST_POINT,
                true,
                mCollectionPointData,
                shippingProviderKey,
                disabledPoints
        );
    }

    @Override
    protected void pickItem(int position) {
        // Choosing a disabled point shows an error and leaves the screen open.
        if (mAdapter.isDisabled(position)) {
            showErrorView(R.string.pickup_not_possible_error);
            return;
        }
        Analytics.logEvent("previous_place_chosen", null, Analytics.Types.FIREBASE);
        // The position indexes mList, which onLocationChanged reorders together with the adapter's
        // list, so the two orders stay the same.
        finishActivityWithCollectionPointData(mList.get(position));
    }

    /**
     * Puts the point under POINT_DATA and finishes with RESULT_OK; onActivityResult reuses this
     * for a point chosen on the map screen.
     */
    private void finishActivityWithCollectionPointData(EmpikCollectionPointData pointData) {
        Intent data = new Intent();
        data.putExtra(POINT_DATA, pointData);
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onConnected() {
        // Locating needs both a connected client and a ready list. This call and the one in
        // addMatchingPointsIdToList each try it, so whichever event comes last starts it.
        startLocatingUserLocation();
    }

    @Override
    public void onLocationChanged(Location location) {

        // A fix that arrives after the fragment is detached stops updates instead of touching
        // views.
        if (getActivity() == null) {
            stopLocationUpdates();
            return;
        }

        // distanceBetween writes the distance in metres into results[0]; the same array is reused
        // for every point.
        float[] results = new float[1];
        Map<String, EmpikCollectionPointData> distanceMap = new LinkedHashMap<>();
        mTotalDistanceMap.clear();

        for (EmpikCollectionPointData item : mList) {
            // lat() and lon() are strings and are parsed here; a value that is not a number makes
            // parseDouble throw.
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(item.lat()), Double.parseDouble(item.lon()), results);
            // mTotalDistanceMap is keyed by id and cleared above, so it holds one entry for each
            // distinct id in mList.
            mTotalDistanceMap.put(item.id(), results[0]);
            distanceMap.put(item.id(), item);
        }

        // The keys come back ascending by distance, e.g. {A: 1200, B: 300} gives the order [B, A].
        Map<String, Float> sortedMap = getPresenter().sortByFloatValue(mTotalDistanceMap);
        List<String> keys = new ArrayList<>(sortedMap.keySet());
        ArrayList<EmpikCollectionPointData> mListTmpSearchingResult = new ArrayList<>();
        // Duplicate ids in mList collapse into one map key, so each point appears once at its
        // sorted slot.
        for (int i = 0; i < keys.size(); i++) {
            mListTmpSearchingResult.add(distanceMap.get(keys.get(i)));
        }
        // mListDistance is rebuilt in the same key order, so index i holds the distance of element
        // i of mListTmpSearchingResult.
        mListDistance = new ArrayList<>();
        for (String key : keys) {
            Float floatValue = sortedMap.get(key);
            Double distance = Utils.changeDistanceToKM(floatValue);
            mListDistance.add(distance);
        }
        // mList is replaced so that pickItem indexes the same sorted order the adapter shows.
        mList = mListTmpSearchingResult;

        mAdapter.updateDistanceAndCollectionPointList(mListTmpSearchingResult, mListDistance);

        // One fix is enough: updates stop after the first sort whenever the client is connected.
        if (getPresenter().isGoogleApiClientConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_POINT) {
            if (resultCode == Activity.RESULT_OK) {
                EmpikCollectionPointData pointData = data.getParcelableExtra(POINT_DATA);
                finishActivityWithCollectionPointData(pointData);
            } else if (resultCode == Activity.RESULT_CANCELED && (mPickupList == null || mPickupList.isEmpty())) {
                mNavigator.finishActivity();
            }
        }
    }

    public void startLocationUpdates() {
        // Only SecurityException is caught, which is the case of location permission missing at
        // request time.
        try {
            mMapService.startLocationUpdates(this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void stopLocationUpdates() {
        try {
            mMapService.removeLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCollectionPointSuccess(ArrayList<EmpikCollectionPointData> empikPoints) {
        mEmpikPoints = empikPoints;
        addMatchingPointsIdToList();
        // The decrement runs on both success and error to balance the increment in onViewCreated.
        decrementIdling();
    }

    @Override
    public void onCollectionPointError(Throwable throwable) {
        showErrorView(mToolbar, getString(R.string.common_connection_error));
        decrementIdling();
    }

    /**
     * Loop through server download points (mEmpikPoints) and keep those whose ID matches any of the cart collection
     * point ids (mPickupList). The new mList keeps the order of mEmpikPoints.
     * If either list is missing or empty, the collection point map screen is opened instead.
     */
    private void addMatchingPointsIdToList() {
        if (mPickupList == null || mPickupList.isEmpty() || mEmpikPoints == null || mEmpikPoints.isEmpty()) {
            // Keeps a finishing activity from starting the map screen.
            if (!mNavigator.isActivityOnFinish()) {
                mNavigator.startEmpikMapMainActivity(
                        this,
                        REQUEST_POINT,
                        true,
                        mCollectionPointData,
                        shippingProviderKey,
                        disabledPoints
                );
            }
        } else {
            mList = new ArrayList<>();
            for (EmpikCollectionPointData item : mEmpikPoints) {
                // A point matches when its id string equals the decimal text of an id, e.g. "42"
                // matches 42. A repeated id in mPickupList adds the point twice; onLocationChanged
                // later collapses such repeats.
                for (int collectionPoint : mPickupList) {
                    if (item.id().equals(Integer.toString(collectionPoint))) {
                        mList.add(item);
                    }
                }
            }
            mAdapter.updateCollectionPointList(mList);
            mProgressBar.setVisibility(View.GONE);
            // Must be set before the next call, which checks it.
            mIsListReady = true;
            startLocatingUserLocation();
        }
    }

    private void startLocatingUserLocation() {
        if (getPresenter().isGoogleApiClientConnected() && mIsListReady && getPresenter().checkIfLocationPermissionGranted(getActivity())) {
            // 500 and 250 are the update interval and fastest interval in milliseconds. A
            // successful settings check calls onChecked, which starts the updates.
            mMapService.prepareLocationRequest(500, 250, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopScreen in onPause.
        Analytics.startScreen("CartPreviousPickupPlaces");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    public void onChecked() {
        startLocationUpdates();
    }
}
