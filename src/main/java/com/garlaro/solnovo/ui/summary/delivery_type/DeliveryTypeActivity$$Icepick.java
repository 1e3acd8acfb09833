/*
 * Saves and restores the activity's shipping info and best express method id in a Bundle. The
 * shipping info is stored as a Parcelable and the id as a boxed Integer. A restore with no Bundle
 * leaves both fields at their initial null values.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import android.os.Bundle;

import com.solnovo.shipping.ShippingInfo;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeliveryTypeActivity$$Icepick<T extends DeliveryTypeActivity> extends Injector.Object<T> {
  private static final Map<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypeActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.shipping = (ShippingInfo) H.getParcelable(state, "shipping");
    target.bestExpressDeliveryMethodId = (java.lang.Integer) H.getBoxedInt(state, "bestExpressDeliveryMethodId");
    // The activity's own fields are restored before the base class restores its state; save writes
    // the base state first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "shipping", target.shipping);
    H.putBoxedInt(state, "bestExpressDeliveryMethodId", target.bestExpressDeliveryMethodId);
  }

}
