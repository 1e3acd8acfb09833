/*
 * Saves and restores the activity's two point lists and its last clicked point in a Bundle as
 * parcelables keyed by field name. The keys are built through a helper that holds this class's
 * name as a prefix. restore returns at once on a null bundle, so a fresh start keeps the field
 * initialisers. restore reads its own fields before calling super, while save writes super's
 * fields first.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeliverySummaryMapActivity$$Icepick<T extends DeliverySummaryMapActivity> extends BaseSummaryMapActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mListFilteredBySearchResults = H.getParcelableArrayList(state, "mListFilteredBySearchResults");
    target.mAllPolishPostPoints = H.getParcelableArrayList(state, "mAllPolishPostPoints");
    target.mLastTimeClickedPolishPostPoint = ((DeliveryCollectionPointData) H.getParcelable(state, "mLastTimeClickedPolishPostPoint"));
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mListFilteredBySearchResults", target.mListFilteredBySearchResults);
    H.putParcelableArrayList(state, "mAllPolishPostPoints", target.mAllPolishPostPoints);
    H.putParcelable(state, "mLastTimeClickedPolishPostPoint", target.mLastTimeClickedPolishPostPoint);
  }
}
