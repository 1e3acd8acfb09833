/*
 * Saves and restores StaticPagePresenter's mType and toSend in a Bundle, so a restarted request is
 * rebuilt with the same page key or answer. restore skips a null Bundle, and both methods defer to
 * the superclass injector.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StaticPagePresenter$$Icepick<T extends StaticPagePresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.static_page.StaticPagePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mType = H.getString(state, "mType");
    target.toSend = H.getString(state, "toSend");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mType", target.mType);
    H.putString(state, "toSend", target.toSend);
  }
}
