/*
 * Saves and restores postalCodeResponse, as a Parcelable in a Bundle, under a key the helper
 * builds with this class's name as prefix. Restore reads this field before handing on to the
 * parent injector; save lets the parent write first.
 */
package com.garlaro.solnovo.ui.summary;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSummaryDataActivity$$Icepick<T extends BaseSummaryDataActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state nothing is read, and postalCodeResponse keeps its current value.
    if (state == null) return;
    target.postalCodeResponse = H.getParcelable(state, "postalCodeResponse");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "postalCodeResponse", target.postalCodeResponse);
  }
}
