/*
 * Copies ConfirmBookFragment's state fields into a Bundle and back through Icepick's helper, which
 * is given the class name as its key prefix. mBasketItem and mProductType travel as Parcelables,
 * productCategory as a Serializable, and the flags as booleans. Restore reads this class's fields
 * before the superclass's, and save writes the superclass's first.
 */
package com.garlaro.solnovo.ui.book.confirm;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ConfirmBookFragment$$Icepick<T extends ConfirmBookFragment> extends Injector.Object<T> {
  /**
   * Stays empty, so none of these fields goes through a custom bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.book.confirm.ConfirmBookFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // There is no state on a first creation, so the fields keep their initial values.
    if (state == null) return;
    target.mBasketItem = H.getParcelable(state, "mBasketItem");
    target.mProductType = H.getParcelable(state, "mProductType");
    target.mIsInProductMode = H.getBoolean(state, "mIsInProductMode");
    target.mIsAutomatic = H.getBoolean(state, "mIsAutomatic");
    target.mIsAutomaticForFirebase = H.getBoolean(state, "mIsAutomaticForFirebase");
    target.mScrolledToLastPosition = H.getBoolean(state, "mScrolledToLastPosition");
    target.productCategory = H.getSerializable(state, "productCategory");
    // The superclass step restores fields declared in the fragment's superclasses.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mBasketItem", target.mBasketItem);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putBoolean(state, "mIsInProductMode", target.mIsInProductMode);
    H.putBoolean(state, "mIsAutomatic", target.mIsAutomatic);
    H.putBoolean(state, "mIsAutomaticForFirebase", target.mIsAutomaticForFirebase);
    H.putBoolean(state, "mScrolledToLastPosition", target.mScrolledToLastPosition);
    H.putSerializable(state, "productCategory", target.productCategory);
  }
}
