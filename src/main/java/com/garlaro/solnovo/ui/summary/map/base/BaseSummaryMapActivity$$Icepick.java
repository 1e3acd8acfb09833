/*
 * Saves four fields of the summary map activity into a Bundle and restores them later: the
 * list-shown flag, the search text, the last location and the geocoded address. `save` lets the
 * superclass write first and then adds these values. `restore` reads them back and then hands the
 * same bundle to the superclass. Both go through a shared helper that builds each key from a
 * class-specific prefix.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSummaryMapActivity$$Icepick<T extends BaseSummaryMapActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Each key stored by the helper gets this class-name prefix, so `mLocation` here does not
   * collide with a same-named field saved by another class.
   */
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a first start, so the fields keep their defaults and the superclass
    // restore is skipped too.
    if (state == null) return;
    target.mIsListFragmentShowed = H.getBoolean(state, "mIsListFragmentShowed");
    target.mSearchText = H.getString(state, "mSearchText");
    target.mLocation = (Location) H.getParcelable(state, "mLocation");
    target.mGeocodeAddress = (Address) H.getParcelable(state, "mGeocodeAddress");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mIsListFragmentShowed", target.mIsListFragmentShowed);
    H.putString(state, "mSearchText", target.mSearchText);
    H.putParcelable(state, "mLocation", target.mLocation);
    H.putParcelable(state, "mGeocodeAddress", target.mGeocodeAddress);
  }
}
