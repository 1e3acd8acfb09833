/*
 * Keeps the activity's user and shipping method in a Bundle, so they survive recreation. The keys
 * are prefixed through the helper. A null bundle restores nothing, and both directions also run
 * the superclass injector.
 */
package com.garlaro.solnovo.ui.summary.history;

// Generated code from Icepick. Do not modify!
public class SummaryHistoryActivity$$Icepick<T extends com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity> extends icepick.Injector.Object<T> {
  private static final java.util.Map<java.lang.String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<>();

  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, android.os.Bundle state) {
    if (state == null) return;
    target.mUser = H.getParcelable(state, "mUser");
    target.shippingMethod = H.getParcelable(state, "shippingMethod");
    super.restore(target, state);
  }

  @Override public void save(T target, android.os.Bundle state) {
    // The superclass fields are written first. The two parcelables are then stored under their
    // field names, which restore reads back.
    super.save(target, state);
    H.putParcelable(state, "mUser", target.mUser);
    H.putParcelable(state, "shippingMethod", target.shippingMethod);
  }
}
