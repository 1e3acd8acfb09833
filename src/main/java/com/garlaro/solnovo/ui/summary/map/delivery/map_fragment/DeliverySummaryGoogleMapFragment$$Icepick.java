/*
 * Saves and restores the fragment's point list and last chosen point in a Bundle, and chains to
 * the base class's handler for the state the fragment inherits.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeliverySummaryGoogleMapFragment$$Icepick<T extends DeliverySummaryGoogleMapFragment> extends BaseSummaryGoogleMapFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryGoogleMapFragment$$Icepick.", BUNDLERS);

  /**
   * A null Bundle means nothing to restore, so neither the two fields nor the base state are
   * touched.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mTemporaryList = H.getParcelableArrayList(state, "mTemporaryList");
    target.mLastTimeClickedPolishPostPoint = (DeliveryCollectionPointData) H.getParcelable(state, "mLastTimeClickedPolishPostPoint");
    super.restore(target, state);
  }

  /**
   * The base state is written first, then the list and the chosen point under their field names,
   * the same keys restore reads back.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mTemporaryList", target.mTemporaryList);
    H.putParcelable(state, "mLastTimeClickedPolishPostPoint", target.mLastTimeClickedPolishPostPoint);
  }
}
