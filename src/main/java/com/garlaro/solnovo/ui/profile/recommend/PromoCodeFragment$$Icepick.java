/*
 * Copies PromoCodeFragment's promoCode, promoStatic and share fields into a Bundle and back,
 * through the helper H. Each key is prefixed with the class's full name, so these entries cannot
 * clash with other values in the same Bundle. save writes the superclass state before its own
 * fields, and restore reads its own fields before the superclass state.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.os.Bundle;

import androidx.annotation.Nullable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PromoCodeFragment$$Icepick<T extends PromoCodeFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  /**
   * BUNDLERS stays empty because every field here uses a built-in String or Parcelable accessor.
   */
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.recommend.PromoCodeFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, @Nullable Bundle state) {
    // A null Bundle, as on a first start, leaves the fields as create() set them.
    if (state == null) return;
    target.promoCode = H.getString(state, "promoCode");
    target.promoStatic = H.getParcelable(state, "promoStatic");
    target.share = H.getParcelable(state, "share");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "promoCode", target.promoCode);
    H.putParcelable(state, "promoStatic", target.promoStatic);
    H.putParcelable(state, "share", target.share);
  }
}
