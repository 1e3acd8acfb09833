/*
 * Saves and restores the fragment's two @State fields in a Bundle, under keys prefixed with the
 * class-name string given to the helper. Restore writes this class's fields before the base
 * helper's fields; save does it the other way round.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeliverySummaryHuaweiMapFragment$$Icepick<T extends DeliverySummaryHuaweiMapFragment> extends BaseSummaryHuaweiMapFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryHuaweiMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep the values set by the
    // factory methods.
    if (state == null) {
      return;
    }
    // The list and the selected point are restored together, so marker indices and the selection
    // come back consistent.
    target.mTemporaryList = H.getParcelableArrayList(state, "mTemporaryList");
    target.mLastTimeClickedPolishPostPoint = H.getParcelable(state, "mLastTimeClickedPolishPostPoint");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mTemporaryList", target.mTemporaryList);
    H.putParcelable(state, "mLastTimeClickedPolishPostPoint", target.mLastTimeClickedPolishPostPoint);
  }
}
