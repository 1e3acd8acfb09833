/*
 * Saves and restores the delivery-address activity's address, copy flag, address id and default
 * shipping method id through a Bundle. It chains to the base data activity's helper for inherited
 * state. Restore reads these fields before calling the base; save calls the base first.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryDeliveryAddressActivity$$Icepick<T extends com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity> extends BaseSummaryDataActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle the activity's fields, and the base class's, are left untouched.
    if (state == null) {
      return;
    }
    target.mAddress = (Address) HELPER.getParcelable(state, "mAddress");
    // The boxed getters and setters keep a null `Boolean` or `Integer` distinct from false or 0
    // across the save and restore.
    target.mCopyAddressData = HELPER.getBoxedBoolean(state, "mCopyAddressData");
    target.mId = HELPER.getBoxedInt(state, "mId");
    target.mDefaultShippingMethodId = HELPER.getBoxedInt(state, "mDefaultShippingMethodId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Base fields are written first, then this class's four keys, all into the same Bundle.
    super.save(target, state);
    HELPER.putParcelable(state, "mAddress", target.mAddress);
    HELPER.putBoxedBoolean(state, "mCopyAddressData", target.mCopyAddressData);
    HELPER.putBoxedInt(state, "mId", target.mId);
    HELPER.putBoxedInt(state, "mDefaultShippingMethodId", target.mDefaultShippingMethodId);
  }
}
