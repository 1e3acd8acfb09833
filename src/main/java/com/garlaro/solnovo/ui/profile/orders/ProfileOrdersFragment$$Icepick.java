/*
 * Saves and restores the ProfileOrdersFragment fields mOrders, mOrderFilter and mTabPosition in a
 * Bundle, using the field names as keys.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileOrdersFragment$$Icepick<T extends ProfileOrdersFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.orders.ProfileOrdersFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved state the fields keep their initial values.
    if (state == null) {
      return;
    }
    target.mOrders = H.getParcelableArrayList(state, "mOrders");
    target.mOrderFilter = H.getString(state, "mOrderFilter");
    target.mTabPosition = H.getInt(state, "mTabPosition");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass's state is written before these three fields. restore does the reverse,
    // reading the fields first and then deferring to super.
    super.save(target, state);
    H.putParcelableArrayList(state, "mOrders", target.mOrders);
    H.putString(state, "mOrderFilter", target.mOrderFilter);
    H.putInt(state, "mTabPosition", target.mTabPosition);
  }
}
