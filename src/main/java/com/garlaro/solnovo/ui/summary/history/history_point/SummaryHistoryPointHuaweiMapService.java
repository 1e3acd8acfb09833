/*
 * Delivers location fixes from the Huawei fused location client to a ServiceLocationListener.
 * prepareLocationRequest must run before startLocationUpdates, which registers the request it
 * built. removeLocationUpdates detaches the listener and unregisters the same callback.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.app.Activity;
import android.os.Looper;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;

public class SummaryHistoryPointHuaweiMapService implements SummaryHistoryPointMapService {

    private final Activity mActivity;
    private LocationRequest locationRequest;
    private ServiceLocationListener mLocationListener;

    public SummaryHistoryPointHuaweiMapService(Activity activity) {
        mActivity = activity;
    }

    /**
     * One callback instance serves both registration and removal, so removeLocationUpdates
     * unregisters exactly what startLocationUpdates registered. The null check drops results that
     * arrive after the listener was cleared.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (mLocationListener != null)
                mLocationListener.onLocationChanged(locationResult.getLastLocation());
        }
    };

    @Override
    public void prepareLocationRequest(long interval, long fastestInterval, ServiceLocationSettingsListener locationSettingsListener) {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The settings listener is told the check passed right away; no device location settings
        // are queried here.
        locationSettingsListener.onChecked();
    }

    @Override
    public void startLocationUpdates(ServiceLocationListener listener) {
        mLocationListener = listener;
        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity);
        // Results are delivered on the main looper, so the listener runs on the UI thread.
        mFusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
    }

    @Override
    public void removeLocationUpdates() {
        mLocationListener = null;
        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity);
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
    }

}
