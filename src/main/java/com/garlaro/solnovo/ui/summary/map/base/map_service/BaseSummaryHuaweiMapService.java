/*
 * Wraps the HMS fused location provider for a summary map activity in two separate flows.
 * prepareLocationRequest builds a high-accuracy request and must run before startLocationUpdates,
 * which registers the shared locationCallback with that request. Each fix is passed to whichever
 * ServiceLocationListener was stored last, until removeLocationUpdates clears it and unregisters
 * the callback. checkLocationForAnalytics runs its own flow: when permission is granted, it checks
 * the location settings for a balanced-power request and then registers a one-shot callback that
 * only logs availability.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_service;

import android.os.Looper;
import android.util.Log;

import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.SettingsClient;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter;

public class BaseSummaryHuaweiMapService implements BaseSummaryMapService {
    /**
     * Used both as the Context for the HMS clients and as the argument to the presenter's
     * permission check.
     */
    final BaseSummaryMapActivity mActivity;
    /**
     * Stays null until prepareLocationRequest runs, and startLocationUpdates passes it on as is.
     */
    private LocationRequest locationRequest;
    private ServiceLocationListener serviceLocationListener;
    /**
     * Kept in a field so the success lambda in createLocationRequestForAnalytics can register
     * updates with the same request whose settings were checked.
     */
    private LocationRequest mLocationRequestForAnalytics;
    private BaseSummaryMapActivityPresenter mPresenter;

    public BaseSummaryHuaweiMapService(BaseSummaryMapActivity activity, BaseSummaryMapActivityPresenter presenter) {
        this.mActivity = activity;
        this.mPresenter = presenter;
    }

    @Override
    public void prepareLocationRequest(long intervalInMillis, long fastestIntervalInMillis, ServiceLocationSettingsListener serviceLocationSettingsListener) {
        // A new request replaces the old one on each call, so later calls to startLocationUpdates
        // use the latest intervals.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(intervalInMillis);
        locationRequest.setFastestInterval(fastestIntervalInMillis);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // No settings check happens here; the listener is told the check passed as soon as the
        // request is built.
        serviceLocationSettingsListener.onChecked();
    }

    @Override
    public void startLocationUpdates(ServiceLocationListener serviceLocationListener) {
        // Stored before registering so the callback already has a target when the first result
        // arrives.
        this.serviceLocationListener = serviceLocationListener;

        // Results are delivered on the main looper, so listener code runs on the UI thread.
        LocationServices.getFusedLocationProviderClient(mActivity)
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    @Override
    public void removeLocationUpdates() {
        // Cleared first; any result that still arrives is dropped by the null check in
        // locationCallback.
        serviceLocationListener = null;

        LocationServices.getFusedLocationProviderClient(mActivity)
                .removeLocationUpdates(locationCallback);
    }

    @Override
    public void checkLocationForAnalytics() {
        if (mPresenter.checkIfLocationPermissionGranted(mActivity)) {
            // 500 ms interval with a 250 ms fastest interval, used only for the availability
            // check.
            createLocationRequestForAnalytics(500, 250);
        };
    }

    /**
     * One instance is kept in a field so removeLocationUpdates can unregister the same object that
     * startLocationUpdates registered.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            // Guards against results that arrive after removeLocationUpdates has set the listener
            // to null.
            if (serviceLocationListener != null) {
                serviceLocationListener.onLocationChanged(locationResult.getLastLocation());
            }
        }
    };

    /**
     * Builds a balanced-power request, asks the SettingsClient to check it, and registers updates
     * only when the returned settings status code is 0.
     */
    private void createLocationRequestForAnalytics(long intervalInMillis, long fastestIntervalInMillis) {
        mLocationRequestForAnalytics = new LocationRequest();
        mLocationRequestForAnalytics.setInterval(intervalInMillis);
        mLocationRequestForAnalytics.setFastestInterval(fastestIntervalInMillis);
        mLocationRequestForAnalytics.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequestForAnalytics);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        SettingsClient settingsClient = LocationServices.getSettingsClient(mActivity);
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(response -> {
                    // Only request updates when the location settings check succeeded
                    if (response.getLocationSettingsStates().getStatus().getStatusCode() != 0) {
                        return;
                    }
                    // This anonymous callback is never stored, so removeLocationUpdates does not
                    // stop these updates; the callback unregisters itself after its first report.
                    LocationServices.getFusedLocationProviderClient(mActivity)
                            .requestLocationUpdates(mLocationRequestForAnalytics,
                                    new LocationCallback() {
                                        // Location fixes are ignored here; only the availability
                                        // report matters to this callback.
                                        @Override
                                        public void onLocationResult(LocationResult locationResult) {
                                        }
                                        @Override
                                        public void onLocationAvailability(LocationAvailability locationAvailability) {
                                            Log.d("AAad", "Huawei:" + "is Location Available : " + locationAvailability.isLocationAvailable()
                                                    + "; " + locationAvailability.getLocationStatus()
                                                    + "; " + locationAvailability.getCellStatus()
                                                    + "; " + locationAvailability.getWifiStatus());
                                            LocationServices.getFusedLocationProviderClient(mActivity)
                                                    .removeLocationUpdates(this);
                                        }
                                    }, Looper.getMainLooper());
                });
    }
}
