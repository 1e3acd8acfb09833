/*
 * Saves the presenter's address under the key "address" and restores it, so the address being
 * validated survives presenter recreation and a restarted validation uses it again. save writes
 * the superclass state first and restore reads it last; a null Bundle restores nothing.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.order.Address;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL") public class SummaryHistoryAddressPresenter$$Icepick<T extends com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.address = (Address) H.getParcelable(state, "address");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "address", target.address);
  }
}
