/*
 * Map screen for choosing a delivery collection point, launched through createIntent with a
 * preselected point and a provider string. onCreate asks the presenter for points unless restored
 * state already holds them. Search filters those points in memory: by postal code when the query
 * holds a digit, otherwise by city, and it falls back to geocoding when nothing matches. Results
 * go to one registered DeliveryUserLocationListener at a time, and each callback is skipped while
 * none is registered.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DeliverySummaryMapActivityPresenter.class)
public class DeliverySummaryMapActivity extends BaseSummaryMapActivity<DeliverySummaryMapActivityPresenter> implements DeliveryMapView {

    private static final String COLLECTION_KEY = "collectionKey";

    private static final String SHIPPING_PROVIDER_KEY = "shippingProviderKey";

    @State
    ArrayList<DeliveryCollectionPointData> mListFilteredBySearchResults = new ArrayList<>();

    @State
    ArrayList<DeliveryCollectionPointData> mAllPolishPostPoints = new ArrayList<>();

    @State
    DeliveryCollectionPointData mLastTimeClickedPolishPostPoint;

    private DeliveryUserLocationListener mListener;

    public static Intent createIntent(Context context, DeliveryCollectionPointData parcelable, String shippingProviderType) {
        Intent i = new Intent(context, DeliverySummaryMapActivity.class);
        i.putExtra(COLLECTION_KEY, parcelable);
        i.putExtra(SHIPPING_PROVIDER_KEY, shippingProviderType);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        // Assigned from the intent on every creation, including recreation.
        mLastTimeClickedPolishPostPoint = getIntent().getParcelableExtra(COLLECTION_KEY);

        // If the point list came back from saved state, it is not fetched again.
        if (mAllPolishPostPoints == null || mAllPolishPostPoints.isEmpty()) {
            String shippingProviderType = getIntent().getStringExtra(SHIPPING_PROVIDER_KEY);

            getPresenter().getCollectionPoints(shippingProviderType);
        }
    }

    @Override
    public void showMapFragmentWithLastPoint() {
        mNavigator.navigateToDeliverySummaryMap(mLastTimeClickedPolishPostPoint, isInPost());
    }

    @Override
    public void showMapFragment() {
        navigateBack();
    }

    @Override
    public void showListFragment() {
        mNavigator.navigateToDeliverySummaryMapList(mListFilteredBySearchResults, mLocation, mGeocodeAddress, isInPost());
    }

    @Override
    protected String getScreenTitle() {
        return getString(isInPost() ? R.string.summary_complete_inpost : R.string.summary_polish_post_map_choose_point);
    }

    public void setListener(DeliveryUserLocationListener listener) {
        mListener = listener;
    }

    public void removeListener(DeliveryUserLocationListener listener) {

        // Clears only when the caller is the registered listener, so removal by a stale listener
        // cannot drop a newer one.
        if (mListener == listener) {
            mListener = null;
        }
    }

    private boolean isInPost() {
        String shippingProviderType = getIntent().getStringExtra(SHIPPING_PROVIDER_KEY);

        // Exact, case-sensitive match against "inpost"; any other value means the post-office
        // variant.
        return shippingProviderType.compareTo("inpost") == 0;
    }

    @Override
    public void onCollectionPointSuccess(ArrayList<DeliveryCollectionPointData> pointList) {
        mAllPolishPostPoints = pointList;
        // Calls each point's normalising accessors once and discards their results; the search
        // calls the same accessors for every query.
        initCityPostalCodeMemoization();

        // This is the same list object as mAllPolishPostPoints, not a copy.
        mListFilteredBySearchResults = mAllPolishPostPoints;

        if (mListener != null) {
            mListener.onAPIConnect(mListFilteredBySearchResults);
        }
    }

    private void initCityPostalCodeMemoization() {
        for (DeliveryCollectionPointData location : mAllPolishPostPoints) {
            location.postalCodeNormalised();
            location.cityNormalised();
        }
    }

    @Override
    public void searchForDataResults(String query) {

        // A new list for each search, so earlier matches are never carried over.
        mListFilteredBySearchResults = new ArrayList<>();
        String queryAlteredTrimmedLowerSpaceFixed = Utils.normalizeText(query)
                                                         .toLowerCase();

        // Only trailing spaces are removed here; for example, "gdansk  " becomes "gdansk".
        while (queryAlteredTrimmedLowerSpaceFixed.endsWith(" ")) {
            queryAlteredTrimmedLowerSpaceFixed
                    =
                    queryAlteredTrimmedLowerSpaceFixed.substring(0,
                                                                 queryAlteredTrimmedLowerSpaceFixed.length() - 1);
        }

        // A query that is empty after trimming copies every point into the filtered list.
        if (queryAlteredTrimmedLowerSpaceFixed.isEmpty()) { //all list present
            mListFilteredBySearchResults.addAll(mAllPolishPostPoints);
            
            if (mListener != null) {
                mListener.onSearchSuccessful(mAllPolishPostPoints);
            }
        } else {

            // The digit test and postal-code normalisation both use the raw query, not the
            // trimmed, lowercased one. For example, "00 950" takes the postal-code branch.
            String mAlteredQuery = Utils.normalizePostalCode(query);
            boolean containsDigit = query.matches(".*\\d.*");

            // Matching is by substring via contains, so a partial postal code or city name
            // matches.
            for (DeliveryCollectionPointData pointData : mAllPolishPostPoints) {

                if (containsDigit) {
                    if (pointData.postalCodeNormalised()
                                 .contains(mAlteredQuery)) {
                        mListFilteredBySearchResults.add(pointData);
                    }
                } else {
                    if (pointData.cityNormalised()
                                 .contains(queryAlteredTrimmedLowerSpaceFixed)) {
                        mListFilteredBySearchResults.add(pointData);
                    }
                }
            }

            // Every non-empty query is logged, whether or not it matches anything.
            logSearchToFirebase(query);

            // With no match, the query is geocoded and onGeocodeSuccess later shows all points.
            // With a match, earlier geocode data is cleared.
            if (mListFilteredBySearchResults.isEmpty()) {
                getGeocodeLocation(query);
            } else {
                deleteGeocodeLocationData();

                if (mListener != null) {
                    mListener.onSearchSuccessful(mListFilteredBySearchResults);
                }
            }
        }
    }

    @Override
    public boolean arePointsLoaded() {
        // An empty list counts as not loaded, just like a null one.
        return mAllPolishPostPoints != null && !mAllPolishPostPoints.isEmpty();
    }

    @Override
    public void onGeocodeSuccess() {
        // After geocoding, the filter is reset to the full list, again by sharing the same object.
        mListFilteredBySearchResults = mAllPolishPostPoints; //show all results

        if (mListener != null) {
            mListener.onGeocodeResult(mAllPolishPostPoints, mGeocodeAddress);
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        if (mListener != null) {
            mListener.onLocationReceived(mAllPolishPostPoints, location);
        }
    }

    @Override
    public void enableUserLocation() {
        if (mListener != null) {
            mListener.enableUserLocation();
        }
    }
}
