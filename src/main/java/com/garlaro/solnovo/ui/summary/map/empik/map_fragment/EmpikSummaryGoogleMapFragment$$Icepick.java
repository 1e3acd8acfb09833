/*
 * Keeps the fragment's three @State fields (the shown point list, the preselected point and the
 * blocked points) across recreation by writing them to and reading them from an Android Bundle
 * through Icepick's Injector.Helper. Keys are prefixed with this class's name. Saving runs the
 * parent first and then this class's fields. Restoring reads this class's fields first and then
 * hands over to the parent.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmpikSummaryGoogleMapFragment$$Icepick<T extends EmpikSummaryGoogleMapFragment> extends BaseSummaryGoogleMapFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryGoogleMapFragment$$Icepick.", BUNDLERS);

  @Override
  @SuppressWarnings("unchecked")
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the values set by create stay in place.
    if (state == null) return;
    target.mTemporaryList = H.getParcelableArrayList(state, "mTemporaryList");
    target.mLastTimeClickedEmpikPoint = H.getParcelable(state, "mLastTimeClickedEmpikPoint");
    target.disabledPoints = H.getParcelableArrayList(state, "disabledPoints");
    super.restore(target, state);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mTemporaryList", target.mTemporaryList);
    H.putParcelable(state, "mLastTimeClickedEmpikPoint", target.mLastTimeClickedEmpikPoint);
    H.putParcelableArrayList(state, "disabledPoints", target.disabledPoints);
  }
}
