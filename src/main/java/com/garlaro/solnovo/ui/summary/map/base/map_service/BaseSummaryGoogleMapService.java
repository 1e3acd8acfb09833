/*
 * Wraps the Google Play Services location APIs for the summary map screen, with the
 * GoogleApiClient built and owned by the presenter. prepareLocationRequest builds a high-accuracy
 * request and checks device settings. On success it tells the settings listener; otherwise it may
 * open the system dialog that lets the user change them. startLocationUpdates reuses the request
 * stored by prepareLocationRequest, so it must be called after it. A separate analytics path runs
 * once the client connects: it makes a balanced-power request, stores the first usable fix as user
 * properties and then unsubscribes.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_service;

import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter;

public class BaseSummaryGoogleMapService implements BaseSummaryMapService {

    private BaseSummaryMapActivity mActivity;
    /**
     * Request code passed to startResolutionForResult, so the activity can tell the
     * settings-dialog result apart in its activity-result handling.
     */
    private int requestCheckSettingsCode;

    private BaseSummaryMapActivityPresenter mPresenter;

    private LocationRequest mLocationRequest;

    private LocationRequest mLocationRequestForAnalytics;

    private ResultCallback<LocationSettingsResult> mResultCallback;

    private ResultCallback<LocationSettingsResult> mResultCallbackForAnalytics;

    private ServiceLocationListener mServiceLocationListener;

    private ServiceLocationSettingsListener mLocationSettingsListener;

    /**
     * One listener instance is kept so removeLocationUpdates can unregister the same object that
     * was registered. It forwards fixes to whichever ServiceLocationListener is current and drops
     * them while none is set.
     */
    private LocationListener mLocationListener =
            new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if(mServiceLocationListener != null) {
                        mServiceLocationListener.onLocationChanged(location);
                    }
                }
            };

    public BaseSummaryGoogleMapService(BaseSummaryMapActivity activity, int requestCheckSettingsCode, BaseSummaryMapActivityPresenter presenter) {
        mActivity = activity;
        this.requestCheckSettingsCode = requestCheckSettingsCode;
        mPresenter = presenter;

        // Every API call in this class fetches the client from the presenter through
        // getGoogleApiClient. Connecting triggers the analytics location check, and suspension is
        // ignored.
        mPresenter.createGoogleApiClient(activity, LocationServices.API, new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                checkLocationForAnalytics();
            }

            @Override
            public void onConnectionSuspended(int i) {}
        });
    }

    @Override
    public void prepareLocationRequest(long interval, long fastestInterval, ServiceLocationSettingsListener listener) {
        // Kept in a field because the asynchronous settings callback reads it later.
        mLocationSettingsListener = listener;
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(interval);
        mLocationRequest.setFastestInterval(fastestInterval);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        // The check is asynchronous; its outcome arrives in the callback registered below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mPresenter.getGoogleApiClient(), builder.build());

        mResultCallback =
                locationSettingsResult -> {
                    final Status status = locationSettingsResult.getStatus();
                    // Only SUCCESS and RESOLUTION_REQUIRED are handled. Any other status code
                    // neither calls onChecked nor shows a dialog.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                                mLocationSettingsListener.onChecked();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            // The user's answer to the dialog is delivered to the activity with
                            // requestCheckSettingsCode, not to this callback, so progress is
                            // hidden before the dialog opens.
                            mActivity.hideProgress();

                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(mActivity, requestCheckSettingsCode);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                };

        result.setResultCallback(mResultCallback);
    }

    @Override
    public void startLocationUpdates(ServiceLocationListener listener) {
        // Set before registering so that the first fix delivered is forwarded.
        mServiceLocationListener = listener;
        LocationServices.FusedLocationApi.requestLocationUpdates(mPresenter.getGoogleApiClient(), mLocationRequest,
                mLocationListener);
    }

    @Override
    public void removeLocationUpdates() {
        // Cleared first so that any fix arriving before the removal takes effect is dropped by the
        // null check in mLocationListener.
        mServiceLocationListener = null;
        LocationServices.FusedLocationApi.removeLocationUpdates(mPresenter.getGoogleApiClient(), mLocationListener);
    }

    /**
     * Check if can set location for analytics
     */
    @Override
    public void checkLocationForAnalytics() {
        // Without location permission, analytics location is never requested. The method is
        // public, so callers can retry after permission is granted.
        if(mPresenter.checkIfLocationPermissionGranted(mActivity)) {
            // LocationRequest intervals are in milliseconds: updates are wanted every 500 ms and
            // accepted as often as every 250 ms.
            createLocationRequestForAnalytics(500, 250);
        }
    }

    /**
     * This is for analytics to have location details of a user
     */
    private void createLocationRequestForAnalytics(long interval, long fastestInterval) {
        mLocationRequestForAnalytics = new LocationRequest();
        mLocationRequestForAnalytics.setInterval(interval);
        mLocationRequestForAnalytics.setFastestInterval(fastestInterval);
        // Balanced power is enough here, because only a rough position is stored.
        mLocationRequestForAnalytics.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequestForAnalytics);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mPresenter.getGoogleApiClient(), builder.build());

        mResultCallbackForAnalytics =
                new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        final Status status = locationSettingsResult.getStatus();
                        // Only SUCCESS is handled; the analytics path never shows a resolution
                        // dialog.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                try {
                                    // An anonymous listener is used so that `this` inside it
                                    // refers to the listener itself, which lets it unregister
                                    // after its first usable fix.
                                    LocationServices.FusedLocationApi.requestLocationUpdates(mPresenter.getGoogleApiClient(), mLocationRequestForAnalytics, new com.google.android.gms.location.LocationListener() {
                                        @Override
                                        public void onLocationChanged(Location location) {
                                            // Null fixes are skipped and the listener stays
                                            // registered until a real fix arrives.
                                            if(location != null && mPresenter.getGoogleApiClient() != null) {
                                                Analytics.setUserProperty("lat", String.valueOf(location.getLatitude()));
                                                Analytics.setUserProperty("lng", String.valueOf(location.getLongitude()));

                                                // Removal is attempted only while the client reports
                                                // it is connected.
                                                if(mPresenter.getGoogleApiClient().isConnected())
                                                    LocationServices.FusedLocationApi.removeLocationUpdates(mPresenter.getGoogleApiClient(), this);
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    // Any exception from registering, such as a SecurityException
                                    // when location permission is missing, is only printed.
                                    e.printStackTrace();
                                }
                                break;

                        }
                    }
                };

        result.setResultCallback(mResultCallbackForAnalytics);
    }
}
