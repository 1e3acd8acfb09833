/*
 * Copies the fragment's list, selection and provider-key fields into a Bundle and back, so they
 * survive recreation of the fragment. save lets the superclass write first and then stores each
 * field under its own key. restore returns early on a null Bundle, reads the same keys back, and
 * then delegates to the superclass. A field added here needs matching key strings in both save and
 * restore, because each read looks up exactly the key its write used.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SummaryHistoryPointFragment$$Icepick<T extends SummaryHistoryPointFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // mListDistance is stored as a Serializable, so this cast back to ArrayList<Double> is
    // unchecked and relies on save having written that list under this key.
    target.mListDistance = (ArrayList<Double>) H.getSerializable(state, "mListDistance");
    target.mPickupList = H.getIntegerArrayList(state, "mPickupList");
    target.mList = H.getParcelableArrayList(state, "mList");
    target.mCollectionPointData = (EmpikCollectionPointData) H.getParcelable(state, "mCollectionPointData");
    target.disabledPoints = H.getParcelableArrayList(state, "disabledPoints");
    target.mIsListReady = H.getBoolean(state, "mIsListReady");
    target.shippingProviderKey = H.getString(state, "shippingProviderKey");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mListDistance", target.mListDistance);
    H.putIntegerArrayList(state, "mPickupList", target.mPickupList);
    H.putParcelableArrayList(state, "mList", target.mList);
    H.putParcelable(state, "mCollectionPointData", target.mCollectionPointData);
    H.putParcelableArrayList(state, "disabledPoints", target.disabledPoints);
    H.putBoolean(state, "mIsListReady", target.mIsListReady);
    H.putString(state, "shippingProviderKey", target.shippingProviderKey);
  }
}
