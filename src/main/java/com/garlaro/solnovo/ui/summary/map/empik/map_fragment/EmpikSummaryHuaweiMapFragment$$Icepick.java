/*
 * Saves the fragment's three @State fields into a Bundle and reads them back with the Icepick
 * helper, chaining to the base fragment's helper so its fields go through the same pass. save
 * writes the base fields first and then these; restore reads these first and then calls the base.
 * Each key is the field name, joined to the prefix given to H.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmpikSummaryHuaweiMapFragment$$Icepick<T extends EmpikSummaryHuaweiMapFragment> extends BaseSummaryHuaweiMapFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryHuaweiMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fields keep their current values,
    // such as those set by create(), and the base restore is skipped as well.
    if (state == null) {
      return;
    }
    // The keys must match those written in save(), or the field comes back null.
    target.mTemporaryList = H.getParcelableArrayList(state, "mTemporaryList");
    target.mLastTimeClickedEmpikPoint = (EmpikCollectionPointData) H.getParcelable(state, "mLastTimeClickedEmpikPoint");
    target.disabledPoints = H.getParcelableArrayList(state, "disabledPoints");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mTemporaryList", target.mTemporaryList);
    H.putParcelable(state, "mLastTimeClickedEmpikPoint", target.mLastTimeClickedEmpikPoint);
    H.putParcelableArrayList(state, "disabledPoints", target.disabledPoints);
  }
}
