/*
 * Saves the presenter's address and shipping provider key as strings in a Bundle and reads them
 * back, chaining to the base presenter's handler.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmpikSummaryMapPresenter$$Icepick<T extends EmpikSummaryMapPresenter> extends BaseSummaryMapActivityPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle skips both these fields and the base state.
    if (state == null) return;
    target.mAddress = H.getString(state, "mAddress");
    // Restoring the key means a restarted collection-point request asks for the same provider.
    target.shippingProviderKey = H.getString(state, "shippingProviderKey");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mAddress", target.mAddress);
    H.putString(state, "shippingProviderKey", target.shippingProviderKey);
  }
}
