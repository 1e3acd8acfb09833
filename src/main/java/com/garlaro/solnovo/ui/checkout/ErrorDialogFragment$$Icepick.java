/*
 * Saves the initialBasketItems field of an ErrorDialogFragment into a Bundle and reads it back,
 * under a key named after the field.
 */
package com.garlaro.solnovo.ui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ErrorDialogFragment$$Icepick<T extends com.garlaro.solnovo.ui.checkout.ErrorDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.checkout.ErrorDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves the field untouched and skips super.restore.
    if (state == null) {
      return;
    }
    target.initialBasketItems = H.getParcelableArrayList(state, "initialBasketItems");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // save calls super.save first, while restore reads the field before calling super.restore.
    super.save(target, state);
    H.putParcelableArrayList(state, "initialBasketItems", target.initialBasketItems);
  }
}
