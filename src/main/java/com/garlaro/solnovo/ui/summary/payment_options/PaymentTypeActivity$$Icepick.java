/*
 * Saves and restores the activity's selected payment type and shipping method in a Bundle as
 * parcelables, under keys the helper builds from a class-specific prefix and the field name.
 */
package com.garlaro.solnovo.ui.summary.payment_options;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.ShippingMethod;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymentTypeActivity$$Icepick<T extends PaymentTypeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("com.garlaro.solnovo.ui.summary.payment_options.PaymentTypeActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved state both fields keep their current values, so onCreate falls back to the
    // intent extras for any field that is still null.
    if (state == null) return;
    target.mPaymentOptions = (PaymentType) H.getParcelable(state, "mPaymentOptions");
    target.shippingMethod = (ShippingMethod) H.getParcelable(state, "shippingMethod");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mPaymentOptions", target.mPaymentOptions);
    H.putParcelable(state, "shippingMethod", target.shippingMethod);
  }

}
