/*
 * Wraps the Google Play services location APIs so a caller can start and stop high-accuracy
 * location updates and receive each fix through a LocationEventListener. The constructor builds a
 * GoogleApiClient auto-managed by the given activity, which then connects and disconnects it with
 * the activity's lifecycle. startLocationUpdates checks the device's location settings first and
 * registers this object with the fused provider only when that check succeeds. onLocationChanged
 * then forwards fixes to the stored listener until removeLocationUpdates clears it.
 */
package com.garlaro.solnovo.data.repository.location_event;

import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.garlaro.solnovo.ui.location_event.LocationEventUtil;

public class LocationEventGoogleMapService implements LocationEventMapService, LocationListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Shared by the settings check, the update request and the removal; it is protected, so
     * subclasses can reach it.
     */
    protected GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Set by startLocationUpdates and nulled by removeLocationUpdates; onLocationChanged reads it
     * to decide whether to forward a fix.
     */
    private LocationEventUtil.LocationEventListener mLocationListener;

    public LocationEventGoogleMapService(FragmentActivity activity) {
        if (mGoogleApiClient == null) {
            // enableAutoManage ties connecting and disconnecting to the activity's lifecycle; the
            // client is given no connection-failure listener.
            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, null)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void startLocationUpdates(long interval, long fastestInterval,
                                     LocationEventUtil.LocationEventListener listener) {
        // Stored before the request is issued, so the first fix delivered after SUCCESS already
        // has a target.
        mLocationListener = listener;

        mLocationRequest = new LocationRequest();
        // Intervals are in milliseconds; for example, 10000 and 5000 ask for a fix about every 10
        // s while accepting fixes as often as every 5 s.
        mLocationRequest.setInterval(interval);
        mLocationRequest.setFastestInterval(fastestInterval);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        // The settings check is asynchronous; updates are requested only when it reports SUCCESS.
        result.setResultCallback(r -> {
            final Status status = r.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    break;
                // When the settings need user action or cannot be changed, the client is
                // disconnected rather than prompting the user, so no updates arrive; any other
                // status code is ignored.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    if (isGoogleApiClientConnected()) {
                        mGoogleApiClient.disconnect();
                    }
                    break;
            }
        });
    }

    @Override
    public void removeLocationUpdates() {
        // Cleared first so that a fix still in flight after removal is not forwarded. The client
        // is auto-managed and disconnected from the activity's stop on, when the removal call
        // would throw, so then only the listener is cleared.
        mLocationListener = null;
        if (isGoogleApiClientConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mLocationListener != null) {
            mLocationListener.onLocationChanged(location);
        }
    }

    /**
     * Nothing happens on connect or suspension; updates start only through startLocationUpdates.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Check GoogleApiClient connection state
     *
     * @return true if connected otherwise false
     */
    public boolean isGoogleApiClientConnected() {
        // Null-guarded; returns false whenever the auto-managed client is disconnected.
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

}
