/*
 * Saves the presenter's shipping provider key into a Bundle and reads it back, so a restarted
 * download uses the same key. restore does nothing on a null Bundle, and save lets the superclass
 * write before storing the key.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryHistoryPointPresenter$$Icepick<T extends SummaryHistoryPointPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.shippingProviderKey = H.getString(state, "shippingProviderKey");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "shippingProviderKey", target.shippingProviderKey);
  }
}
