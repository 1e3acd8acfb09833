/*
 * Saves and restores five fields of a BaseFragmentAntigro in a Bundle under fixed string keys,
 * through helper H built with this class's name prefix and the BUNDLERS map.
 */
package com.solnovo.activity.antigro;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

public class BaseFragmentAntigro$$Icepick<T extends BaseFragmentAntigro> extends Injector.Object<T> {
  private static final java.util.Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.solnovo.activity.antigro.BaseFragmentAntigro$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // parent restore is skipped as well.
    if (state == null) return;
    target.mCurrentProduct = H.getParcelable(state, "mCurrentProduct");
    target.categoryType = H.getString(state, "categoryType");
    target.isInEditor = H.getBoolean(state, "isInEditor");
    target.mIsFromShopPath = H.getBoolean(state, "mIsFromShopPath");
    target.antigroUrl = H.getString(state, "antigroUrl");
    // This class restores its own fields first and then calls the parent injector. save runs in
    // the opposite order, parent first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mCurrentProduct", target.mCurrentProduct);
    H.putString(state, "categoryType", target.categoryType);
    H.putBoolean(state, "isInEditor", target.isInEditor);
    H.putBoolean(state, "mIsFromShopPath", target.mIsFromShopPath);
    H.putString(state, "antigroUrl", target.antigroUrl);
  }
}
