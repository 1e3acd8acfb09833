/*
 * Saves the fragment's codes list and noPromoStatic page into a Bundle, and restores them from it,
 * through a helper built with the class-name prefix. restore returns early on a null bundle, so a
 * fragment created fresh keeps the values that RewardFragment.create set. The superclass save and
 * restore run around the two fields.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RewardFragment$$Icepick<T extends com.garlaro.solnovo.ui.profile.recommend.RewardFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.recommend.RewardFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.codes = H.getParcelableArrayList(state, "codes");
    target.noPromoStatic = H.getParcelable(state, "noPromoStatic");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "codes", target.codes);
    H.putParcelable(state, "noPromoStatic", target.noPromoStatic);
  }
}
