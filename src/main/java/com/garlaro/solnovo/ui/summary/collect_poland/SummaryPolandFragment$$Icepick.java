/*
 * Saves the six @State fields of SummaryPolandFragment into a Bundle and restores them, reading
 * and writing each value under its field name through the helper H. Saving writes the base class's
 * state first and then these fields. Restoring reads these fields first and then hands the same
 * Bundle to the base class.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.BaseSummaryFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryPolandFragment$$Icepick<T extends SummaryPolandFragment> extends BaseSummaryFragment$$Icepick<T> {
  /**
   * No entries are ever put into this map, so every field goes through H's built-in typed getters
   * and putters rather than through a custom Bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The helper is built with the class-qualified prefix string and the empty bundler map, and it
   * is shared by every instance of this class.
   */
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore. The fields keep their initial values
    // (mIsErrorOccurred stays false), and the base class restore is skipped as well.
    if (state == null) return;
    target.mEmpikPoints = H.getParcelableArrayList(state, "mEmpikPoints");
    target.mIsErrorOccurred = H.getBoolean(state, "mIsErrorOccurred");
    target.mOpenCollectionPoint = H.getBoolean(state, "mOpenCollectionPoint");
    target.empikCollectionPointData = (EmpikCollectionPointData) H.getParcelable(state, "empikCollectionPointData");
    target.polishPostCollectionPoint = (DeliveryCollectionPointData) H.getParcelable(state, "polishPostCollectionPoint");
    target.inPostCollectionPoint = (DeliveryCollectionPointData) H.getParcelable(state, "inPostCollectionPoint");
    // The base class restores after this class, which is the reverse of save, where the base class
    // writes first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The base fields are written before these, so base and subclass keys share one Bundle.
    super.save(target, state);
    H.putParcelableArrayList(state, "mEmpikPoints", target.mEmpikPoints);
    H.putBoolean(state, "mIsErrorOccurred", target.mIsErrorOccurred);
    H.putBoolean(state, "mOpenCollectionPoint", target.mOpenCollectionPoint);
    H.putParcelable(state, "empikCollectionPointData", target.empikCollectionPointData);
    H.putParcelable(state, "polishPostCollectionPoint", target.polishPostCollectionPoint);
    H.putParcelable(state, "inPostCollectionPoint", target.inPostCollectionPoint);
  }

}
