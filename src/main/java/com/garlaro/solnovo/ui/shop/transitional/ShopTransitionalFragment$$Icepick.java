/*
 * Copies the fragment's saved fields into a Bundle and back out, so the loaded lists, the open
 * category index and the requested category id survive when the fragment is recreated. save writes
 * the parent's fields first; restore reads this class's fields before handing the bundle to the
 * parent.
 */
package com.garlaro.solnovo.ui.shop.transitional;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ShopTransitionalFragment$$Icepick<T extends ShopTransitionalFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.transitional.ShopTransitionalFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their current values, such as the
    // categoryId set by create.
    if (state == null) return;
    target.mProducts = H.getParcelableArrayList(state, "mProducts");
    target.mCategoryPromo = H.getParcelableArrayList(state, "mCategoryPromo");
    target.mProductsCategories = H.getSerializable(state, "mProductsCategories");
    target.mProductsTypes = H.getParcelableArrayList(state, "mProductsTypes");
    target.mItemClicked = H.getBoxedInt(state, "mItemClicked");
    target.categoryId = H.getBoxedInt(state, "categoryId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mProducts", target.mProducts);
    H.putParcelableArrayList(state, "mCategoryPromo", target.mCategoryPromo);
    H.putSerializable(state, "mProductsCategories", target.mProductsCategories);
    H.putParcelableArrayList(state, "mProductsTypes", target.mProductsTypes);
    H.putBoxedInt(state, "mItemClicked", target.mItemClicked);
    H.putBoxedInt(state, "categoryId", target.categoryId);
  }
}
