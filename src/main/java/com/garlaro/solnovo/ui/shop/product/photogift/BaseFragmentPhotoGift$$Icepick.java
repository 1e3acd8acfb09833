/*
 * Saves and restores BaseFragmentPhotoGift's quantity, product, shipping and calendar fields
 * across recreation by copying each one to and from a Bundle through the helper H. Every field is
 * stored under a key equal to its field name, so save and restore must use the same key for each
 * field, or the restored value is lost. A null state means nothing is restored, and the fields
 * keep the values they were given when the fragment was built. The superclass's part is written
 * before these fields on save and read after them on restore.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseFragmentPhotoGift$$Icepick<T extends BaseFragmentPhotoGift> extends Injector.Object<T> {
  /**
   * No entries are added here, so every field below is stored as a standard Bundle type.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  /**
   * Every put and get below goes through this helper, which is built from the qualified class name
   * and the BUNDLERS map.
   */
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.product.photogift.BaseFragmentPhotoGift$$Icepick.", BUNDLERS);

  /**
   * Returns early on a first launch, where state is null, so the field defaults stay in place.
   * Values stored as primitives are cast back to the field's type, and the boxed getters are used
   * for the Integer and Boolean fields.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mCurrentItemAmount = (java.lang.Integer) H.getBoxedInt(state, "mCurrentItemAmount");
    target.isItemAmountShowed = (boolean) H.getBoolean(state, "isItemAmountShowed");
    target.mProducts = H.getParcelableArrayList(state, "mProducts");
    target.shippingMethods = H.getParcelableArrayList(state, "shippingMethods");
    target.bestStandardDeliveryMethodId = (java.lang.Integer) H.getBoxedInt(state, "bestStandardDeliveryMethodId");
    target.bestExpressDeliveryMethodId = (java.lang.Integer) H.getBoxedInt(state, "bestExpressDeliveryMethodId");
    target.mProductType = H.getParcelable(state, "mProductType");
    target.mCurrentProduct = H.getParcelable(state, "mCurrentProduct");
    target.mIsFromShopPath = (boolean) H.getBoolean(state, "mIsFromShopPath");
    target.mBasketItemId = (int) H.getInt(state, "mBasketItemId");
    target.mUpdateItemMode = (boolean) H.getBoolean(state, "mUpdateItemMode");
    target.mIsDialogVisible = (java.lang.Boolean) H.getBoxedBoolean(state, "mIsDialogVisible");
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    target.mAvailableMonths = H.getStringArrayList(state, "mAvailableMonths");
    target.mYear = H.getParcelable(state, "mYear");
    target.mMonth = H.getString(state, "mMonth");
    target.mAvailableYears = H.getParcelableArrayList(state, "mAvailableYears");
    target.mIsMonthSliderIdle = (boolean) H.getBoolean(state, "mIsMonthSliderIdle");
    target.mIsCalendarYearMonthSliderInited = (boolean) H.getBoolean(state, "mIsCalendarYearMonthSliderInited");
    super.restore(target, state);
  }

  /**
   * The superclass writes its state first; after that, each field is written under the same key
   * that restore reads.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "mCurrentItemAmount", target.mCurrentItemAmount);
    H.putBoolean(state, "isItemAmountShowed", target.isItemAmountShowed);
    H.putParcelableArrayList(state, "mProducts", target.mProducts);
    H.putParcelableArrayList(state, "shippingMethods", target.shippingMethods);
    H.putBoxedInt(state, "bestStandardDeliveryMethodId", target.bestStandardDeliveryMethodId);
    H.putBoxedInt(state, "bestExpressDeliveryMethodId", target.bestExpressDeliveryMethodId);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putParcelable(state, "mCurrentProduct", target.mCurrentProduct);
    H.putBoolean(state, "mIsFromShopPath", target.mIsFromShopPath);
    H.putInt(state, "mBasketItemId", target.mBasketItemId);
    H.putBoolean(state, "mUpdateItemMode", target.mUpdateItemMode);
    H.putBoxedBoolean(state, "mIsDialogVisible", target.mIsDialogVisible);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
    H.putStringArrayList(state, "mAvailableMonths", target.mAvailableMonths);
    H.putParcelable(state, "mYear", target.mYear);
    H.putString(state, "mMonth", target.mMonth);
    H.putParcelableArrayList(state, "mAvailableYears", target.mAvailableYears);
    H.putBoolean(state, "mIsMonthSliderIdle", target.mIsMonthSliderIdle);
    H.putBoolean(state, "mIsCalendarYearMonthSliderInited", target.mIsCalendarYearMonthSliderInited);
  }
}
