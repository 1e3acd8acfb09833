/*
 * Saves and restores the activity's softSwitchShown flag in a Bundle, so the soft-update dialog
 * stays suppressed after the activity is recreated.
 */
package com.garlaro.solnovo.ui.base.main_activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseMainActivity$$Icepick<T extends BaseMainActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, and returning here also skips the parent
    // restore.
    if (state == null) return;
    target.softSwitchShown = H.getBoxedBoolean(state, "softSwitchShown");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedBoolean(state, "softSwitchShown", target.softSwitchShown);
  }
}
