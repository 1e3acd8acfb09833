/*
 * Saves and restores StaticPageFragment's mType, mContent and mTitle as strings in a Bundle, under
 * keys prefixed by the helper's class-name string. It also calls the superclass injector so
 * inherited state is handled too.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StaticPageFragment$$Icepick<T extends StaticPageFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.static_page.StaticPageFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves all three fields untouched, so values set by create stay.
    if (state == null) {
      return;
    }
    target.mType = H.getString(state, "mType");
    target.mContent = H.getString(state, "mContent");
    target.mTitle = H.getString(state, "mTitle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mType", target.mType);
    H.putString(state, "mContent", target.mContent);
    H.putString(state, "mTitle", target.mTitle);
  }
}
