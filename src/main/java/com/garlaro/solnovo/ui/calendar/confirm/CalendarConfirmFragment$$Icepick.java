/*
 * Saves and restores the seven @State fields of CalendarConfirmFragment to and from a Bundle, each
 * under a key spelled exactly like the field name. save calls the superclass injector first and
 * then writes the fields. restore reads the fields back and calls the superclass last. The keys
 * and the value kinds in both methods must stay paired, or restored fields come back empty or fail
 * their casts.
 */
package com.garlaro.solnovo.ui.calendar.confirm;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarConfirmFragment$$Icepick<T extends CalendarConfirmFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so every field keeps its current value,
    // including the values that CalendarConfirmFragment.create set.
    if (state == null) return;
    target.mIsInProductMode = H.getBoolean(state, "mIsInProductMode");
    target.mIsAutomatic = H.getBoolean(state, "mIsAutomatic");
    // The category is stored as Serializable, while the product type and basket item are stored as
    // Parcelable; each cast here must match the put method used for the same key in save.
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    target.mProductType = (ProductType) H.getParcelable(state, "mProductType");
    target.mBasketItem = (BasketItem) H.getParcelable(state, "mBasketItem");
    target.mScrolledToLastPosition = H.getBoolean(state, "mScrolledToLastPosition");
    target.mSaveButtonIdClick = H.getInt(state, "mSaveButtonIdClick");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mIsInProductMode", target.mIsInProductMode);
    H.putBoolean(state, "mIsAutomatic", target.mIsAutomatic);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putParcelable(state, "mBasketItem", target.mBasketItem);
    H.putBoolean(state, "mScrolledToLastPosition", target.mScrolledToLastPosition);
    H.putInt(state, "mSaveButtonIdClick", target.mSaveButtonIdClick);
  }
}
