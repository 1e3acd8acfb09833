package com.garlaro.solnovo.ui.location_event;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.snackbar.Snackbar;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.location_event.LocationEventGoogleMapService;
import com.garlaro.solnovo.data.repository.location_event.LocationEventMapService;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import java.util.Calendar;

/**
 * The on-site event: it runs on fixed days at one place. A user whose location comes within
 * EVENT_RADIUS_METERS of the place on those days may take part; the info screen then opens once.
 */
public class LocationEventUtil {

    /**
     * First and last day of the event, as year, month (1-12) and day.
     */
    static final int[] EVENT_START = {2024, 6, 1};
    /**
     * Both days are inclusive. isEventDate turns the end into the midnight after it.
     */
    static final int[] EVENT_END = {2024, 6, 30};

    static final double EVENT_LATITUDE = 52.2297;
    static final double EVENT_LONGITUDE = 21.0122;
    /**
     * Compared with <= in isInEventArea, so a distance of exactly 1000 m still counts.
     */
    static final float EVENT_RADIUS_METERS = 1000f;

    private static final long UPDATE_INTERVAL = 10000;
    private static final long FASTEST_UPDATE_INTERVAL = 5000;

    public interface LocationEventListener {
        void onLocationChanged(Location location);
    }

    private LocationEventMapService mMapService;

    public boolean isEventDate() {
        return isEventDate(Calendar.getInstance());
    }

    boolean isEventDate(Calendar now) {
        Calendar start = Calendar.getInstance();
        // clear() drops the current time of day, so the bounds fall at midnight in the default
        // time zone.
        start.clear();
        // Calendar months run 0-11, hence the -1 on the 1-12 month.
        start.set(EVENT_START[0], EVENT_START[1] - 1, EVENT_START[2]);
        Calendar end = Calendar.getInstance();
        end.clear();
        // Last day + 1 gives the next midnight. A lenient Calendar rolls a day past the month's
        // end into the following month.
        end.set(EVENT_END[0], EVENT_END[1] - 1, EVENT_END[2] + 1);
        // Start inclusive, end exclusive: the whole last day counts, the midnight after it does
        // not.
        return !now.before(start) && now.before(end);
    }

    boolean isInEventArea(Location location) {
        float[] distance = new float[1];
        // The distance in meters is written into distance[0].
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), EVENT_LATITUDE, EVENT_LONGITUDE, distance);
        return distance[0] <= EVENT_RADIUS_METERS;
    }

    public boolean checkLocationPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Follows the location until it is within the event area; then the user gets access to the
     * event and the info screen opens.
     */
    public void requestLocation(FragmentActivity activity, Navigator navigator, UserSettings userSettings) {
        // A repeat call stops the earlier updates first, so only one listener follows the
        // location.
        if (mMapService != null) {
            mMapService.removeLocationUpdates();
        }
        mMapService = new LocationEventGoogleMapService(activity);
        // The callbacks capture this instance, so they stop the service they started even after a
        // later call replaces mMapService.
        LocationEventMapService service = mMapService;
        service.startLocationUpdates(UPDATE_INTERVAL, FASTEST_UPDATE_INTERVAL, location -> {
            if (isInEventArea(location)) {
                // Updates stop before anything else, so access is granted and the info screen
                // opened once per match.
                service.removeLocationUpdates();
                userSettings.setCanAccessEvent();
                navigator.navigateToEmpikEvenInfoFragment();
            }
        });
        // Stops the updates if the activity is destroyed before the area is reached. After a match
        // this removes them a second time.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                service.removeLocationUpdates();
            }
        });
    }

    /**
     * Tells that the event needs the location, with an action that opens the location settings.
     */
    public Snackbar showErrorSnackBar(Activity activity, View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed or replaced. The bar is
        // returned unshown, so the caller must call show().
        return Snackbar.make(activity.findViewById(android.R.id.content), R.string.competition_no_location_access, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.competition_no_location_access_change, listener);
    }
}
