/*
 * Copies the map activity's search and selection state into a Bundle and back, using keys equal to
 * the field names. Both methods chain to the base activity's handler for the inherited state.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmpikSummaryMapActivity$$Icepick<T extends EmpikSummaryMapActivity> extends BaseSummaryMapActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so neither these fields nor the base state are
    // touched.
    if (state == null) return;
    target.mListFilteredBySearchResults = H.getParcelableArrayList(state, "mListFilteredBySearchResults");
    target.mAllEmpikPoints = H.getParcelableArrayList(state, "mAllEmpikPoints");
    target.mLastTimeClickedEmpikPoint = H.getParcelable(state, "mLastTimeClickedEmpikPoint");
    target.disabledPoints = H.getParcelableArrayList(state, "disabledPoints");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Base state is written first, while restore reads this class's fields before handing over to
    // super.
    super.save(target, state);
    H.putParcelableArrayList(state, "mListFilteredBySearchResults", target.mListFilteredBySearchResults);
    H.putParcelableArrayList(state, "mAllEmpikPoints", target.mAllEmpikPoints);
    H.putParcelable(state, "mLastTimeClickedEmpikPoint", target.mLastTimeClickedEmpikPoint);
    H.putParcelableArrayList(state, "disabledPoints", target.disabledPoints);
  }
}
