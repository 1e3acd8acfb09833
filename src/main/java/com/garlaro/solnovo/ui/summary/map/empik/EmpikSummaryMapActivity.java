/*
 * Screen for choosing a collection point on a map or in a list, launched through createIntent with
 * the previously chosen point, a shipping provider key and the disabled points. On creation it
 * asks the presenter for all points unless some are already held, and the result fills both the
 * full list and the filtered list. Searches narrow the full list by postal code or city and fall
 * back to geocoding when nothing matches. Results go to at most one registered
 * EmpikUserLocationListener, and each call is skipped while none is registered.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EmpikSummaryMapPresenter.class)
public class EmpikSummaryMapActivity extends BaseSummaryMapActivity<EmpikSummaryMapPresenter> implements EmpikMapView {
    private static final String COLLECTION_KEY = "collectionKey";
    private static final String SHIPPING_PROVIDER_KEY = "shippingProviderKey";
    private static final String DISABLED_POINTS_KEY = "disabledPoints";
    private EmpikUserLocationListener mListener;
    @State
    EmpikCollectionPointData mLastTimeClickedEmpikPoint;
    @State
    ArrayList<DisabledPoint> disabledPoints;
    @State
    ArrayList<EmpikCollectionPointData> mListFilteredBySearchResults = new ArrayList<>();
    @State
    ArrayList<EmpikCollectionPointData> mAllEmpikPoints = new ArrayList<>();

    public static Intent createIntent(Context context, EmpikCollectionPointData empikCollectionPointData, String shippingProviderKey, ArrayList<DisabledPoint> disabledPoints) {
        Intent intent = new Intent(context, EmpikSummaryMapActivity.class);
        intent.putExtra(COLLECTION_KEY, empikCollectionPointData);
        intent.putExtra(SHIPPING_PROVIDER_KEY, shippingProviderKey);
        intent.putExtra(DISABLED_POINTS_KEY, disabledPoints);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        // Both values are read from the intent on every onCreate, replacing whatever these fields
        // held before.
        mLastTimeClickedEmpikPoint = getIntent().getParcelableExtra(COLLECTION_KEY);
        disabledPoints = getIntent().getParcelableArrayListExtra(DISABLED_POINTS_KEY);

        // The fetch runs only when mAllEmpikPoints is null or empty, and only then is the provider
        // key read.
        if (!arePointsLoaded()) {
            String shippingProviderKey = getIntent().getStringExtra(SHIPPING_PROVIDER_KEY);
            getPresenter().getCollectionPoints(shippingProviderKey);
        }
    }

    @Override
    public void showMapFragmentWithLastPoint() {
        mNavigator.navigateToEmpikSummaryMap(mLastTimeClickedEmpikPoint, disabledPoints);
    }

    @Override
    public void showMapFragment() {
        navigateBack();
    }

    @Override
    public void showListFragment() {
        // The list screen receives the current filtered results, plus the location and geocode
        // address inherited from the base activity.
        mNavigator.navigateToEmpikSummaryMapList(mListFilteredBySearchResults, mLocation, mGeocodeAddress, disabledPoints);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.summary_map_choose_point);
    }

    public void setListener(EmpikUserLocationListener mListener) {
        this.mListener = mListener;
    }

    public void removeListener(EmpikUserLocationListener mListener) {
        // The field is cleared only when the same instance is passed, so an older listener
        // unregistering late cannot remove a newer one.
        if (this.mListener == mListener) this.mListener = null;
    }

    @Override
    public void onCollectionPointSuccess(ArrayList<EmpikCollectionPointData> empikCollectionPointData) {
        mAllEmpikPoints = empikCollectionPointData;
        mListFilteredBySearchResults = empikCollectionPointData;
        if (mListener != null) mListener.onAPIConnect(empikCollectionPointData);
    }

    @Override
    public void searchForDataResults(String adress) {
        // A new list is built rather than clearing the old one. After a load or geocode, the
        // filtered field refers to the same object as mAllEmpikPoints, and clearing it would empty
        // the full list.
        mListFilteredBySearchResults = new ArrayList<>();
        if (adress.isEmpty()) {
            mListFilteredBySearchResults.addAll(mAllEmpikPoints);
            // Like the other branches, this call checks the listener for null.
            if (mListener != null) mListener.onSearchSuccessful(mAllEmpikPoints);
        } else {
            // Pattern.quote makes the normalized input match literally, so characters such as '.'
            // or '(' are not treated as regex syntax. find() then accepts a match anywhere inside
            // the point's normalized value.
            Pattern postalCodePattern = Pattern.compile(Pattern.quote(Utils.normalizePostalCode(adress)));
            Pattern cityPattern = Pattern.compile(Pattern.quote(Utils.normalizeText(adress)), Pattern.CASE_INSENSITIVE);
            // Any digit switches to postal-code mode: "00-950" is matched against postal codes,
            // while "Gdansk" is matched case-insensitively against city names.
            boolean isPostalCode = adress.matches(".*\\d.*");
            for (EmpikCollectionPointData point : mAllEmpikPoints) {
                if (isPostalCode) {
                    if (postalCodePattern.matcher(Utils.normalizePostalCode(point.postalCode())).find()) {
                        mListFilteredBySearchResults.add(point);
                    }
                } else {
                    if (cityPattern.matcher(Utils.normalizeText(point.city())).find()) {
                        mListFilteredBySearchResults.add(point);
                    }
                }
            }

            logSearchToFirebase(adress);

            // With no local match, the typed text is geocoded and onGeocodeSuccess later restores
            // the full list. With a match, earlier geocode data is cleared before the filtered
            // list goes to the listener.
            if (mListFilteredBySearchResults.isEmpty()) {
                getGeocodeLocation(adress);
            } else {
                deleteGeocodeLocationData();
                if (mListener != null) mListener.onSearchSuccessful(mListFilteredBySearchResults);
            }
        }
    }

    @Override
    public boolean arePointsLoaded() {
        return !(mAllEmpikPoints == null || mAllEmpikPoints.isEmpty());
    }

    @Override
    public void onGeocodeSuccess() {
        // After geocoding, the filtered list is reset to every point and sent along with the
        // geocoded address held by the base activity.
        mListFilteredBySearchResults = mAllEmpikPoints;
        if (mListener != null)
            mListener.onGeocodeResult(mListFilteredBySearchResults, mGeocodeAddress);
    }

    @Override
    public void onLocationReceived(Location location) {
        if (mListener != null) mListener.onLocationReceived(mAllEmpikPoints, location);
    }

    @Override
    public void enableUserLocation() {
        if (mListener != null) mListener.enableUserLocation();
    }
}
