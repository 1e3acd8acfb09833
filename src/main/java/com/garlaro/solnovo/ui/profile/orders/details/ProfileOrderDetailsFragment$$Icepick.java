/*
 * Saves and restores ProfileOrderDetailsFragment's order, payment data, order id and realisation
 * date in a Bundle, each under its field name, so they survive recreation. restore returns early
 * on a null bundle, which leaves the fields as create() set them. save calls super first, and
 * restore calls super last.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import android.os.Bundle;

import com.garlaro.solnovo.ui.profile.orders.models.OrderSingle;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileOrderDetailsFragment$$Icepick<T extends ProfileOrderDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsFragment$$Icepick.", BUNDLERS);
  @Override
  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mOrder = (OrderSingle) H.getParcelable(state, "mOrder");
    target.mOrderPayment = (ResponseOrderPayment) H.getParcelable(state, "mOrderPayment");
    // The id is stored as a boxed Integer, so a null id survives the round trip as null instead of
    // becoming zero.
    target.mOrderId = H.getBoxedInt(state, "mOrderId");
    target.mRealisationDate = H.getString(state, "mRealisationDate");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mOrder", target.mOrder);
    H.putParcelable(state, "mOrderPayment", target.mOrderPayment);
    H.putBoxedInt(state, "mOrderId", target.mOrderId);
    H.putString(state, "mRealisationDate", target.mRealisationDate);
  }

}
