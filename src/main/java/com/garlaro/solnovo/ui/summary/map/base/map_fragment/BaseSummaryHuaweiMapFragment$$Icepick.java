/*
 * Saves the fragment's isInPost flag into a Bundle and restores it, under a key prefixed with this
 * class name. It chains to the parent injector after restoring and before saving.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSummaryHuaweiMapFragment$$Icepick<T extends com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on a first creation, leaves isInPost at its current value and skips the
    // parent restore.
    if (state == null) return;
    target.isInPost = H.getBoolean(state, "isInPost");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isInPost", target.isInPost);
  }
}
