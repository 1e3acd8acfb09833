/*
 * Keeps the activity's selected tab, bottom-bar visibility and inviting-code count across
 * recreation by writing them to the state Bundle and reading them back. Keys are prefixed with
 * this class's name through the helper. Both directions also call the base activity's save and
 * restore.
 */
package com.garlaro.solnovo.ui;

import android.os.Bundle;

import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends MainActivity> extends BaseMainActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.MainActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field at its initializer and also skips the base restore.
    if (state == null) {
      return;
    }
    target.mSelectedTab = H.getInt(state, "mSelectedTab");
    target.mBottomVisible = H.getBoolean(state, "mBottomVisible");
    // The boxed accessors keep the Integer field's type, since the count may still be unset.
    target.invitingCodesNumber = H.getBoxedInt(state, "invitingCodesNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Base-class state is written before this class's three keys. On restore, this class reads its
    // keys before delegating.
    super.save(target, state);
    H.putInt(state, "mSelectedTab", target.mSelectedTab);
    H.putBoolean(state, "mBottomVisible", target.mBottomVisible);
    H.putBoxedInt(state, "invitingCodesNumber", target.invitingCodesNumber);
  }
}
