/*
 * Saves and restores the presenter's appInstanceToken and mAnonymousToken strings in a Bundle
 * through helper H, and chains to the superclass injector for the rest of the presenter's state.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class BaseProfilePresenter$$Icepick<T extends com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter> extends Injector.Object<T> {
  private static final java.util.Map<java.lang.String, Bundler<?>> BUNDLERS = new java.util.HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values and the
    // superclass restore is skipped too.
    if (state == null) return;
    target.appInstanceToken = H.getString(state, "appInstanceToken");
    target.mAnonymousToken = H.getString(state, "mAnonymousToken");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "appInstanceToken", target.appInstanceToken);
    H.putString(state, "mAnonymousToken", target.mAnonymousToken);
  }
}
