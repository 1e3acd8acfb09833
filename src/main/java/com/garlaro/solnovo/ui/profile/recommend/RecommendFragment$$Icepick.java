/*
 * Saves and restores RecommendFragment's selected tab, reward codes, invitation code and three
 * static pages in a Bundle, using keys prefixed with the class's full name. restore does nothing
 * for a null Bundle, so the field defaults remain, including a lastPos of 0. save writes the
 * superclass state first, and restore reads it last.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.os.Bundle;

import androidx.annotation.Nullable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RecommendFragment$$Icepick<T extends RecommendFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.recommend.RecommendFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, @Nullable Bundle state) {
    if (state == null) return;
    // lastPos is a boxed Integer, so the boxed accessor keeps a saved null as null.
    target.lastPos = H.getBoxedInt(state, "lastPos");
    // The parcelable-list accessors need an ArrayList, which is why the fragment declares codes as
    // one.
    target.codes = H.getParcelableArrayList(state, "codes");
    target.code = H.getString(state, "code");
    target.promoStatic = H.getParcelable(state, "promoStatic");
    target.noPromoStatic = H.getParcelable(state, "noPromoStatic");
    target.shareStatic = H.getParcelable(state, "shareStatic");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "lastPos", target.lastPos);
    H.putParcelableArrayList(state, "codes", target.codes);
    H.putString(state, "code", target.code);
    H.putParcelable(state, "promoStatic", target.promoStatic);
    H.putParcelable(state, "noPromoStatic", target.noPromoStatic);
    H.putParcelable(state, "shareStatic", target.shareStatic);
  }
}
