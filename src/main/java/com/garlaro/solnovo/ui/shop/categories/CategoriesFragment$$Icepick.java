/*
 * Saves and restores the seven @State fields of CategoriesFragment to and from a Bundle through
 * Icepick's Injector helper, under keys that match the field names. save runs the parent injector
 * first, while restore runs it last. Lists of Product and ProductType go in as parcelable array
 * lists, and the three ProductCategory lists go in as Serializable. The two int ids go in as plain
 * ints.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoriesFragment$$Icepick<T extends CategoriesFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.categories.CategoriesFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so the fields keep their declared defaults, such as -1
    // for both ids.
    if (state == null) {
      return;
    }
    target.mProducts = H.getParcelableArrayList(state, "mProducts");
    target.productTypes = H.getParcelableArrayList(state, "productTypes");
    // The value comes back untyped from getSerializable, so a raw ArrayList cast is needed to
    // assign it to the generic field.
    target.photoGiftsCategories = (ArrayList) H.getSerializable(state, "photoGiftsCategories");
    target.photoPaintingPanelCategories = (ArrayList) H.getSerializable(state, "photoPaintingPanelCategories");
    target.shopCategories = (ArrayList) H.getSerializable(state, "shopCategories");
    target.mCategoryId = H.getInt(state, "mCategoryId");
    target.mProductId = H.getInt(state, "mProductId");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The key strings here must stay identical to those read in restore, or the values come back
    // missing after recreation.
    H.putParcelableArrayList(state, "mProducts", target.mProducts);
    H.putParcelableArrayList(state, "productTypes", target.productTypes);
    H.putSerializable(state, "photoGiftsCategories", target.photoGiftsCategories);
    H.putSerializable(state, "photoPaintingPanelCategories", target.photoPaintingPanelCategories);
    H.putSerializable(state, "shopCategories", target.shopCategories);
    H.putInt(state, "mCategoryId", target.mCategoryId);
    H.putInt(state, "mProductId", target.mProductId);
  }
}
