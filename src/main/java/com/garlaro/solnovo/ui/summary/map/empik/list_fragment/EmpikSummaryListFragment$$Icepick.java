/*
 * Writes the fragment's state fields into a Bundle and reads them back, each under a key equal to
 * the field name, so save and restore must use the same keys. Distances go in as a Serializable,
 * and the location, address and point lists as Parcelables.
 */
package com.garlaro.solnovo.ui.summary.map.empik.list_fragment;

// Generated code from Icepick. Do not modify!
public class EmpikSummaryListFragment$$Icepick<T extends com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListFragment> extends icepick.Injector.Object<T> {
  private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, android.os.Bundle state) {
    // No bundle means a fresh start, so the fields keep their initial values, for example the
    // empty filtered list.
    if (state == null) return;
    target.mDistanceList = (java.util.ArrayList<java.lang.Double>) H.getSerializable(state, "mDistanceList");
    target.mLocation = H.getParcelable(state, "mLocation");
    target.mGeocodeLatLng = H.getParcelable(state, "mGeocodeLatLng");
    target.disabledPoints = H.getParcelableArrayList(state, "disabledPoints");
    target.mFilteredList = H.getParcelableArrayList(state, "mFilteredList");
    super.restore(target, state);
  }

  @Override public void save(T target, android.os.Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mDistanceList", target.mDistanceList);
    H.putParcelable(state, "mLocation", target.mLocation);
    H.putParcelable(state, "mGeocodeLatLng", target.mGeocodeLatLng);
    H.putParcelableArrayList(state, "disabledPoints", target.disabledPoints);
    H.putParcelableArrayList(state, "mFilteredList", target.mFilteredList);
  }
}
