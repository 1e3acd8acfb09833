/*
 * Wraps the Google Play services location APIs for the fragment: first a settings check, then
 * fused location updates forwarded to a listener. The constructor has the presenter build its
 * Google API client with the location API, and each later call uses that client.
 * prepareLocationRequest builds a high-accuracy request and checks location settings. onResult
 * calls the settings listener's onChecked only on success. startLocationUpdates must come after
 * prepareLocationRequest, because it reuses the mLocationRequest built there.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;

public class SummaryHistoryPointGoogleMapService implements SummaryHistoryPointMapService, LocationListener, ResultCallback<LocationSettingsResult> {

    private final SummaryHistoryPointPresenter mPresenter;

    private LocationRequest mLocationRequest;
    private ServiceLocationListener mLocationListener;
    private ServiceLocationSettingsListener mLocationSettingsListener;

    public SummaryHistoryPointGoogleMapService(FragmentActivity fragmentActivity, SummaryHistoryPointPresenter presenter) {
        mPresenter = presenter;
        mPresenter.createGoogleApiClient(fragmentActivity, LocationServices.API, null);
    }

    @Override
    public void prepareLocationRequest(long interval, long fastestInterval, ServiceLocationSettingsListener listener) {

        mLocationSettingsListener = listener;

        // Kept in a field so that startLocationUpdates can reuse this request.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(interval);
        mLocationRequest.setFastestInterval(fastestInterval);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mPresenter.getGoogleApiClient(), builder.build());
        result.setResultCallback(this);
    }

    @Override
    public void startLocationUpdates(ServiceLocationListener locationListener) {
        // The listener is set before requesting, so the first fix can be forwarded.
        mLocationListener = locationListener;
        LocationServices.FusedLocationApi.requestLocationUpdates(mPresenter.getGoogleApiClient(), mLocationRequest, this);
    }

    @Override
    public void removeLocationUpdates() {
        // The listener is cleared first, so any fix delivered afterwards is dropped by the null
        // check in onLocationChanged.
        mLocationListener = null;
        LocationServices.FusedLocationApi.removeLocationUpdates(mPresenter.getGoogleApiClient(), this);
    }

    @Override
    public void onLocationChanged(Location location) {

        if (mLocationListener != null) {
            mLocationListener.onLocationChanged(location);
        }
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                mLocationSettingsListener.onChecked();
                break;
            // Both failure codes disconnect the client without prompting the user. onChecked is
            // not called, so no updates start and the list keeps its server order. Other status
            // codes are ignored.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                mPresenter.disconnectFromGoogleApi();
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                mPresenter.disconnectFromGoogleApi();
                break;
        }
    }
}
