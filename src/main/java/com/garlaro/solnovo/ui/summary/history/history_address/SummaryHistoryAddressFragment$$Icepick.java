/*
 * Copies the fragment's address list, chosen address, copy flag, pending list position and
 * shipping method into a Bundle and back, each under a key equal to its field name. save writes
 * the superclass state first and restore reads it last. Both methods use one helper, built with a
 * key prefix and an empty bundler map.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.order.Address;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL") public class SummaryHistoryAddressFragment$$Icepick<T extends com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fields keep their current values and the
    // superclass restore is skipped as well.
    if (state == null) return;
    target.mList = H.getParcelableArrayList(state, "mList");
    target.mAddress = (Address) H.getParcelable(state, "mAddress");
    target.mCopyAddressData = H.getBoxedBoolean(state, "mCopyAddressData");
    target.position = H.getBoxedInt(state, "position");
    target.shippingMethod = (ShippingMethod) H.getParcelable(state, "shippingMethod");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mList", target.mList);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putBoxedBoolean(state, "mCopyAddressData", target.mCopyAddressData);
    H.putBoxedInt(state, "position", target.position);
    H.putParcelable(state, "shippingMethod", target.shippingMethod);
  }
}
