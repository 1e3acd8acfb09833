/*
 * Copies the Poland summary presenter's three `@State` fields (basket items, order value and
 * shipping provider key) into a Bundle and back, each under its own string key. It chains to the
 * base summary presenter's helper so inherited state travels in the same Bundle. Restore reads
 * this class's fields before handing on to the base; save does the base first.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.BaseSummaryPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SummaryPolandPresenter$$Icepick<T extends com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandPresenter> extends BaseSummaryPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The first argument is the prefix that Helper puts in front of each key name, and BUNDLERS is
   * empty, so every field uses Helper's built-in type-specific get and put methods.
   */
  private static final Injector.Helper HELPER = new Injector.Helper("com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target keeps its current field values and the
    // base restore is skipped too.
    if (state == null) {
      return;
    }
    target.mBasketItems = HELPER.getParcelableArrayList(state, "mBasketItems");
    target.mOrderValue = (BigDecimal) HELPER.getSerializable(state, "mOrderValue");
    target.shippingProviderKey = HELPER.getString(state, "shippingProviderKey");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelableArrayList(state, "mBasketItems", target.mBasketItems);
    HELPER.putSerializable(state, "mOrderValue", target.mOrderValue);
    HELPER.putString(state, "shippingProviderKey", target.shippingProviderKey);
  }
}
