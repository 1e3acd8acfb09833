/*
 * Saves the list fragment's @State fields into a Bundle and reads them back after recreation, so
 * the distances, location, geocoded address, shown points and parcel locker flag survive. Each
 * value is stored under its field's name through the helper, which is built with this class's
 * prefix. save writes the parent's state first, while restore reads its own fields before the
 * parent's.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.list_fragment;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeliverySummaryListFragment$$Icepick<T extends DeliverySummaryListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.delivery.list_fragment.DeliverySummaryListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start: the fields keep their initial values and the parent
    // restore is skipped too.
    if (state == null) return;
    target.mDistanceList = (ArrayList<Double>) H.getSerializable(state, "mDistanceList");
    target.mLocation = (Location) H.getParcelable(state, "mLocation");
    target.mGeocodeAddress = (Address) H.getParcelable(state, "mGeocodeAddress");
    target.mFilteredList = H.getParcelableArrayList(state, "mFilteredList");
    target.isInPost = H.getBoolean(state, "isInPost");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mDistanceList", target.mDistanceList);
    H.putParcelable(state, "mLocation", target.mLocation);
    H.putParcelable(state, "mGeocodeAddress", target.mGeocodeAddress);
    H.putParcelableArrayList(state, "mFilteredList", target.mFilteredList);
    H.putBoolean(state, "isInPost", target.isInPost);
  }
}
