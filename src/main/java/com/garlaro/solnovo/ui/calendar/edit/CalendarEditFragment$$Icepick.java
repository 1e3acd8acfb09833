/*
 * Saves the calendar edit fragment's @State fields into a Bundle and reads them back, each under
 * its own field name as key, through the helper H. H is built with a key prefix string and the
 * BUNDLERS map. save and restore use the same nine keys, so a field added or renamed in one method
 * must change in the other.
 */
package com.garlaro.solnovo.ui.calendar.edit;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarEditFragment$$Icepick<T extends CalendarEditFragment> extends Injector.Object<T> {
  /**
   * Nothing is ever put into this map, so it stays empty.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.calendar.edit.CalendarEditFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a first start, so the fields keep whatever the create factories set.
    if (state == null) return;
    // The Parcelable values come back as plain Parcelable and need casts, while the sparse array
    // and integer list come back already typed.
    target.mProduct = (Product) H.getParcelable(state, "mProduct");
    target.mItemList = H.getSparseParcelableArray(state, "mItemList");
    target.mPhotoUsedList = H.getIntegerArrayList(state, "mPhotoUsedList");
    target.mIsAutomatic = H.getBoolean(state, "mIsAutomatic");
    target.mIsFromBasket = H.getBoolean(state, "mIsFromBasket");
    target.mEditedPosition = H.getInt(state, "mEditedPosition");
    target.mIsProductInEditMode = H.getBoolean(state, "mIsProductInEditMode");
    target.mProductType = (ProductType) H.getParcelable(state, "mProductType");
    target.mBasketItem = (BasketItem) H.getParcelable(state, "mBasketItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent state is written first, the mirror of restore, which reads this class's fields
    // before it calls super.
    super.save(target, state);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putSparseParcelableArray(state, "mItemList", target.mItemList);
    H.putIntegerArrayList(state, "mPhotoUsedList", target.mPhotoUsedList);
    H.putBoolean(state, "mIsAutomatic", target.mIsAutomatic);
    H.putBoolean(state, "mIsFromBasket", target.mIsFromBasket);
    H.putInt(state, "mEditedPosition", target.mEditedPosition);
    H.putBoolean(state, "mIsProductInEditMode", target.mIsProductInEditMode);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putParcelable(state, "mBasketItem", target.mBasketItem);
  }
}
