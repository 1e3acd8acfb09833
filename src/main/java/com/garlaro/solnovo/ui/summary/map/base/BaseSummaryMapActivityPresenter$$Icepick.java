/*
 * Saves the presenter's search keyword into a Bundle and reads it back, so the geocode restart
 * after recreation searches the same text. Restore returns at once on a null Bundle and leaves the
 * field as it was; otherwise it sets the keyword before the parent restores its own state.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the searched address keyword, so a restarted geocode request searches the same text.
 */
public class BaseSummaryMapActivityPresenter$$Icepick<T extends BaseSummaryMapActivityPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mGeocodeKeyword = H.getString(state, "mGeocodeKeyword");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first, then the keyword under its own key.
    super.save(target, state);
    H.putString(state, "mGeocodeKeyword", target.mGeocodeKeyword);
  }
}
