/*
 * Saves and restores the presenter's showOnlyValidationFail flag in a Bundle, under a key prefixed
 * with this class name. It chains to the base presenter's state handler for the inherited fields.
 * A restore with no Bundle leaves the presenter untouched.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryDeliveryAddressPresenter$$Icepick<T extends SummaryDeliveryAddressPresenter> extends BaseSummaryDataPresenter$$Icepick<T> {
  private static final Map<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.showOnlyValidationFail = (java.lang.Boolean) H.getBoxedBoolean(state, "showOnlyValidationFail");
    // This presenter's field is read before the parent restores its own; save runs in the opposite
    // order, parent first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedBoolean(state, "showOnlyValidationFail", target.showOnlyValidationFail);
  }

}
