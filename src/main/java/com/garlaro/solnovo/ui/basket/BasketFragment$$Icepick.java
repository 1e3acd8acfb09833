package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import com.garlaro.solnovo.data.requests.DiscountRequest;

import icepick.Bundler;
import icepick.Injector;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * THIS IS A GENERATED CLASS. DO NOT EDIT.
 */
public class BasketFragment$$Icepick<T extends BasketFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.basket.BasketFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mDiscountCode = H.getString(state, "mDiscountCode");
    target.mDiscountRequest = H.getParcelable(state, "mDiscountRequest");
    target.mDiscountValue = H.getBoxedDouble(state, "mDiscountValue");
    target.mGoToCheckOut = H.getBoxedBoolean(state, "mGoToCheckOut");
    target.mOrderPrice = (BigDecimal) H.getSerializable(state, "mOrderPrice");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mDiscountCode", target.mDiscountCode);
    H.putParcelable(state, "mDiscountRequest", target.mDiscountRequest);
    H.putBoxedDouble(state, "mDiscountValue", target.mDiscountValue);
    H.putBoxedBoolean(state, "mGoToCheckOut", target.mGoToCheckOut);
    H.putSerializable(state, "mOrderPrice", target.mOrderPrice);
  }
}
