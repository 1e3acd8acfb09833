/*
 * Abstract base for a summary screen that switches between a map fragment and a list fragment,
 * finds the user's location and searches places. Locating goes `locateUser`, then either a
 * permission request (answered in `onRequestPermissionsResult`) or `createLocationRequest`. From
 * there the map service calls `onChecked`, which runs `startLocationUpdates`; the first fix is
 * taken in `onLocationChanged` and passed to `onLocationReceived`. Typed search text is debounced
 * for 500 ms before `searchForDataResults` runs, while the Done key searches at once. Geocoding is
 * sent to the presenter and comes back through `onGeocodeSuccess`. The flag, search text, location
 * and geocoded address are shared state that is kept across recreation.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationListener;
import com.garlaro.solnovo.ui.base.mobile_services_map.ServiceLocationSettingsListener;
import com.garlaro.solnovo.ui.summary.map.base.map_service.BaseSummaryGoogleMapService;
import com.garlaro.solnovo.ui.summary.map.base.map_service.BaseSummaryMapService;
import com.garlaro.solnovo.ui.utils.GmsUtil;
import com.garlaro.solnovo.ui.utils.HmsUtil;
import com.garlaro.solnovo.ui.utils.TestUtils;
import com.garlaro.solnovo.ui.utils.Utils;

import javax.inject.Inject;

public abstract class BaseSummaryMapActivity<P extends BaseSummaryMapActivityPresenter> extends BaseActivity<P> implements BaseMapView {
  /**
   * True while the list fragment is shown. The toolbar shows `ic_map` then (tap to go to the map)
   * and `ic_list` while the map is shown.
   */
  protected boolean mIsListFragmentShowed;

  /**
   * Has the same value 2 as `LOCATION_PERMISSION_REQUEST_AUTO`, but it is matched only in
   * `onActivityResult` while the other is matched only in `onRequestPermissionsResult`, so they do
   * not clash.
   */
  private static final int REQUEST_CHECK_SETTINGS = 2;
  private static final int LOCATION_PERMISSION_REQUEST = 1;
  /**
   * Code handed to the map service for automatic location requests. A denial under this code is
   * silent, unlike the manual code 1.
   */
  public static final int LOCATION_PERMISSION_REQUEST_AUTO = 2;

  private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


  /**
   * Made visible and hidden together with `progress` in `showProgress` and `hideProgress`.
   */
  @BindView(R.id.invisibleClickableArea)
  View invisibleClickableArea;
  @BindView(R.id.focus_layout)
  LinearLayout mFocusLayout;
  @BindView(R.id.summary_toolbar_change_map)
  ImageView mToolbarImage;
  @BindView(R.id.summary_map_search_point)
  EditText mSearchPoint;
  @BindView(R.id.progress)
  View progress;

  /**
   * Matches any text that contains at least one digit, e.g. "31-100" or "Street 5". Such a keyword
   * is handled as a postal code in `getGeocodeLocation`.
   */
  protected static final String NUMBERS =  ".*\\d.*";

  /**
   * Created in `onPostCreate` only when Google Play services are available.
   */
  private BaseSummaryMapService mMapService;
  protected Location mLocation;
  @Inject
  protected Navigator mNavigator;
  /**
   * Main-looper handler used to delay the search until typing pauses.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * The search that is currently pending, kept so the next keystroke can cancel it.
   */
  private Runnable mRunnable;
  protected String mSearchText;
  protected Address mGeocodeAddress;

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // The service is given the automatic permission code and the presenter.
    if (GmsUtil.isGmsAvailable(this)){
      mMapService = new BaseSummaryGoogleMapService(this, LOCATION_PERMISSION_REQUEST_AUTO, getPresenter());
    }
    // Only on a first start is the map shown with the last point. On recreation the fragments are
    // left as they are and only the toolbar icon is brought in line with the restored flag.
    if (savedInstanceState == null) {
      showMapFragmentWithLastPoint();
    }
    if (mIsListFragmentShowed) {
      mToolbarImage.setImageResource(R.drawable.ic_map);
    } else {
      mToolbarImage.setImageResource(R.drawable.ic_list);
    }

    searchEditTextLoseFocus();
    // The watcher is attached after focus is cleared, and every later edit schedules a delayed
    // search.
    mSearchPoint.addTextChangedListener(mTextWatcher);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_summary_map;
  }

  @Override
  public int getContentResId() {
    return R.id.summary_map_container;
  }

  @Override
  public int getTextViewId() {
    return R.id.firebase;
  }


  public abstract void showMapFragmentWithLastPoint();

  public abstract void showListFragment();

  public abstract void showMapFragment();

  @OnClick(R.id.summary_toolbar_change_map)
  public void onChangeMapClicked() {
    // Toggling is ignored while a load or location request shows progress.
    if (progress.getVisibility() == View.VISIBLE) {
      return;
    }
    if (mIsListFragmentShowed) {
      mToolbarImage.setImageResource(R.drawable.ic_list);
      showMapFragment();
      mIsListFragmentShowed = false;
    }else {
      mToolbarImage.setImageResource(R.drawable.ic_map);
      showListFragment();
      mIsListFragmentShowed = true;
    }
  }

  @Override
  public void onBackPressed() {
    // After the system back handling, a shown list flips the flag and icon to the map state, the
    // same state `onChangeMapClicked` sets. When the map was already shown, location updates are
    // stopped instead.
    super.onBackPressed();
    if (mIsListFragmentShowed) {
      mToolbarImage.setImageResource(R.drawable.ic_list);
      mIsListFragmentShowed = false;
    } else {
      stopLocationUpdates();
    }
  }

  @OnClick(R.id.summary_map_locate_me)
  protected void onLocateMeClicked() {
    locateUser(LOCATION_PERMISSION_REQUEST);
  }

  /**
   * Under Espresso a fixed location is delivered and nothing else runs. Otherwise, with permission
   * it shows progress, requests fixes, enables the user-location layer and logs the event. Without
   * permission it asks for it under `requestCode`, whose answer arrives in
   * `onRequestPermissionsResult`.
   */
  public void locateUser(int requestCode) {
    if (provideLocationOnTest()) {
      return;
    }
    hideKeyboard();
    if (getPresenter().checkIfLocationPermissionGranted(this)) {
      showProgress();
      // Asks for updates every 500 ms, accepting them as often as every 250 ms.
      createLocationRequest(500, 250);
      enableUserLocation();
      Analytics.logEvent("autolocate_user", null, Analytics.Types.FIREBASE);
    } else {
      ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, requestCode);
    }
  }

  public boolean checkLocationPermissions() {
    return getPresenter().checkIfLocationPermissionGranted(this);
  }

  public abstract void enableUserLocation();

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Both permission codes are handled. An empty `grantResults` (a cancelled dialog) counts as a
    // denial, and only the first entry is checked.
    if (requestCode == LOCATION_PERMISSION_REQUEST || requestCode == LOCATION_PERMISSION_REQUEST_AUTO) {
      Bundle bundle = new Bundle();
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showProgress();
        createLocationRequest(500, 250);
        bundle.putString("accepted", "yes");
        mMapService.checkLocationForAnalytics();
        Analytics.logEvent("geolocation_acceptance", bundle, Analytics.Types.FIREBASE);
      } else {
        // A denial under the automatic code logs nothing and shows no error.
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
          bundle.putString("accepted", "no");
          Analytics.logEvent("geolocation_acceptance", bundle, Analytics.Types.FIREBASE);
          showErrorView(mFocusLayout, R.string.summary_map_no_location_permission);
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result of the location-settings dialog. `RESULT_OK` retries the request, a cancel shows the
    // permission error, and other result codes are ignored.
    if (requestCode == REQUEST_CHECK_SETTINGS) {
      if (resultCode == Activity.RESULT_OK) {
        createLocationRequest(500, 250);
      } else if (resultCode == Activity.RESULT_CANCELED) {
        showErrorView(mFocusLayout, R.string.summary_map_no_location_permission);
      }
    }
  }

  public void startLocationUpdates() {
    // A `SecurityException`, e.g. when permission was revoked, is printed and swallowed, so no fix
    // arrives.
    try {
      mMapService.startLocationUpdates(mServiceLocationListener);
    } catch (SecurityException e) {
      e.printStackTrace();
    }
  }

  /**
   * Any exception from removing updates is ignored, so back presses and one-shot fixes never fail
   * here.
   */
  private void stopLocationUpdates() {
    try {
      mMapService.removeLocationUpdates();
    } catch (Exception e) {
      // Can throw exception
    }
  }

  /**
   * The service checks location settings first and calls `mLocationSettingsListener.onChecked`,
   * which then starts updates. Progress stays visible until a fix is handled.
   */
  private void createLocationRequest(long requestTime, long fastestRequestTime) {
    mMapService.prepareLocationRequest(requestTime, fastestRequestTime, mLocationSettingsListener);
    showProgress();
  }

  private ServiceLocationListener mServiceLocationListener = new ServiceLocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      // Fixes are ignored until the points are loaded, and updates keep running until then.
      if (arePointsLoaded()) {
        // Clears the previous geocoded search result before the new location is stored and passed
        // on. Stopping updates afterwards makes each request yield one fix.
        deleteGeocodeLocationData();
        mLocation = location;
        onLocationReceived(location);
        stopLocationUpdates();
        hideProgress();
      }
    }
  };

  public abstract void onLocationReceived(Location location);

  private ServiceLocationSettingsListener mLocationSettingsListener = new ServiceLocationSettingsListener() {
    @Override
    public void onChecked() {
      startLocationUpdates();
    }
  };

  /**
   * Logs the raw search term under the "search_place" event.
   */
  protected void logSearchToFirebase(String text) {
    Bundle bundle = new Bundle();
    bundle.putString("search_term", text);
    Analytics.logEvent("search_place", bundle, Analytics.Types.FIREBASE);
  }

  @OnEditorAction(R.id.summary_map_search_point)
  public boolean onDoneClick(int keyCode) {
    // Only the Done action is consumed (returns true) and searches at once with the current text.
    // Other actions return false so the system handles them.
    if (keyCode == EditorInfo.IME_ACTION_DONE) {
      String keyword = mSearchPoint.getText().toString();
      searchForDataResults(keyword);

      Utils.hideKeyboard(mSearchPoint);
      searchEditTextLoseFocus();
      return true;
    }
    return false;
  }

  @Override
  public void onCollectionPointError(Throwable throwable) {
    showErrorView(mFocusLayout, getString(R.string.common_connection_error));
  }

  private void searchEditTextLoseFocus() {
    mSearchPoint.clearFocus();
  }

  private TextWatcher mTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Search only after the user stops typing for 500 ms
      mHandler.removeCallbacks(mRunnable);
      mRunnable = () -> {
        // `mSearchText` is updated only when the delayed search actually runs, not by the Done
        // key.
        mSearchText = s.toString();
        searchForDataResults(mSearchText);
      };
      mHandler.postDelayed(mRunnable, 500);
    }
  };

  /**
   * Search for data results by keyword given by user
   * @param keyword text entered by the user
   */
  public abstract void searchForDataResults(String keyword);

  protected void deleteGeocodeLocationData() {
    mGeocodeAddress = null;
  }

  /**
   * Requests geocoding of the address searched by the user
   * @param keyword user searched address
   */
  protected void getGeocodeLocation(String keyword) {
    // Without a platform geocoder, nothing is requested and no result callback comes.
    if (!Geocoder.isPresent()) {
      return;
    }
    if (HmsUtil.isHmsAvailable(this)) {
      // With Huawei services the keyword goes to the presenter unchanged.
      getPresenter().getAddress(keyword);
    } else {
      String locale;

      // Check if user is searching postal code
      if (keyword.matches(NUMBERS)) {
        keyword = Utils.normalizePostalCode(keyword);
        keyword = Utils.normalizedPostalCodeToGeocode(keyword);
        locale = "postalCode=" + keyword;
      } else {
        locale = keyword;
      }
      locale = locale + ", PL";
      getPresenter().getAddress(locale);
    }
  }


  @Override
  public void onGeocodeSuccess(Address geocodeAddress) {
    // A null address is ignored, so the previous address and the subclass hook are left untouched.
    if (geocodeAddress != null) {
      mGeocodeAddress = geocodeAddress;
      onGeocodeSuccess();
    }
  }

  public abstract void onGeocodeSuccess();

  private boolean provideLocationOnTest() {
    // For tests only
    if (TestUtils.isRunningEspressoTest()) {
      Location locationToTest = new Location("");
      locationToTest.setLatitude(50.088483);
      locationToTest.setLongitude(19.896141);
      onLocationReceived(locationToTest);
      return true;
    }
    return false;
  }

  public abstract boolean arePointsLoaded();

  @Override
  public void onResume() {
    super.onResume();
    // On each resume the spinner reflects whether the points have loaded yet.
    if (arePointsLoaded()) {
      hideProgress();
    }else {
      showProgress();
    }
  }

  public void showProgress() {
    progress.setVisibility(View.VISIBLE);
    invisibleClickableArea.setVisibility(View.VISIBLE);
  }
  public void hideProgress() {
    progress.setVisibility(View.GONE);
    invisibleClickableArea.setVisibility(View.GONE);
  }

  public void hideSearchEditText() {
    mSearchPoint.setVisibility(View.GONE);
  }
}
