/*
 * Saves and restores ChooseLocationFragment's three @State fields in a Bundle: the location list,
 * the chosen location and the flow. This lets them survive recreation. save writes the superclass
 * state first and then the fields; restore reads the fields back under the same string keys, then
 * hands on to the superclass.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class ChooseLocationFragment$$Icepick<T extends com.garlaro.solnovo.ui.location.choose.ChooseLocationFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.location.choose.ChooseLocationFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without a saved Bundle the fields keep their construction-time values, including the
    // mLocationFlow set by create, and the superclass restore is skipped too.
    if (state == null) {
      return;
    }
    target.mLocationList = H.getParcelableArrayList(state, "mLocationList");
    target.mLocation = H.getParcelable(state, "mLocation");
    target.mLocationFlow = (com.garlaro.solnovo.ui.location.LocationFlow) H.getSerializable(state, "mLocationFlow");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mLocationList", target.mLocationList);
    H.putParcelable(state, "mLocation", target.mLocation);
    H.putSerializable(state, "mLocationFlow", target.mLocationFlow);
  }
}
