/*
 * Saves nine fields of a BaseFragmentPhotoBook to a Bundle and restores them through the shared
 * helper H. save writes the superclass injector's entries first and then these fields. restore
 * reads these fields first and then hands over to the superclass. Each field is stored under its
 * own name, so the key strings in save and restore must stay identical.
 */
package com.solnovo.activity.photobook;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseFragmentPhotoBook$$Icepick<T extends BaseFragmentPhotoBook> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The helper keeps this class-qualified prefix and the bundler map, and every get and put below
   * uses them.
   */
  private static final Injector.Helper H = new Injector.Helper("com.solnovo.activity.photobook.BaseFragmentPhotoBook$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the target keeps its field initialisers (for example, mCurrentItemAmount
    // stays 1), and the superclass restore is skipped as well.
    if (state == null) return;
    target.mCurrentItemAmount = H.getBoxedInt(state, "mCurrentItemAmount");
    target.mProducts = H.getParcelableArrayList(state, "mProducts");
    target.shippingMethods = H.getParcelableArrayList(state, "shippingMethods");
    target.mProductType = H.getParcelable(state, "mProductType");
    target.mCurrentProduct = H.getParcelable(state, "mCurrentProduct");
    target.mIsFromShopPath = H.getBoolean(state, "mIsFromShopPath");
    target.mBasketItemId = H.getLong(state, "mBasketItemId");
    target.mUpdateItemMode = H.getBoolean(state, "mUpdateItemMode");
    // The value is stored as Serializable, so it comes back typed as Serializable and has to be
    // cast.
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "mCurrentItemAmount", target.mCurrentItemAmount);
    H.putParcelableArrayList(state, "mProducts", target.mProducts);
    H.putParcelableArrayList(state, "shippingMethods", target.shippingMethods);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putParcelable(state, "mCurrentProduct", target.mCurrentProduct);
    H.putBoolean(state, "mIsFromShopPath", target.mIsFromShopPath);
    H.putLong(state, "mBasketItemId", target.mBasketItemId);
    H.putBoolean(state, "mUpdateItemMode", target.mUpdateItemMode);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
  }
}
