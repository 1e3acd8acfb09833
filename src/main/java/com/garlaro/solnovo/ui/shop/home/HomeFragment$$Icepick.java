/*
 * Saves HomeFragment's four @State fields into a Bundle and restores them from it. Keys are
 * prefixed by the helper's class-name string, so they don't clash with other entries in the same
 * bundle.
 */
package com.garlaro.solnovo.ui.shop.home;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.StaticPage;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeFragment$$Icepick<T extends HomeFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.home.HomeFragment$$Icepick.", BUNDLERS);

  @Override public void restore( T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their initial values; for
    // example, mScrollY stays -1.
    if (state == null) {
      return;
    }
    target.mCategories = H.getParcelableArrayList(state, "mCategories");
    target.mHomePromotions = H.getParcelableArrayList(state, "mHomePromotions");
    target.mScrollY = H.getInt(state, "mScrollY");
    target.labels = H.getParcelable(state, "labels");
    super.restore(target, state);
  }

  /**
   * Superclass state is written before this class's fields. restore reads in the opposite order,
   * its own fields first and then the superclass.
   */
  @Override public void save( T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mCategories", target.mCategories);
    H.putParcelableArrayList(state, "mHomePromotions", target.mHomePromotions);
    H.putInt(state, "mScrollY", target.mScrollY);
    H.putParcelable(state, "labels", target.labels);
  }
}
