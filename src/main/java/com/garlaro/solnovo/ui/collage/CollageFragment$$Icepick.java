/*
 * Copies the collage fragment's persisted fields into a Bundle and back, keyed by field name,
 * through a shared Icepick helper built with this class's name prefix and a bundler map. restore
 * reads every key and then defers to the superclass. save writes the superclass's state first and
 * then its own, so both methods cover the same seven fields.
 */
package com.garlaro.solnovo.ui.collage;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CollageFragment$$Icepick<T extends com.garlaro.solnovo.ui.collage.CollageFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.collage.CollageFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target's fields keep their current values.
    if (state == null) {
      return;
    }
    target.mProduct = (Product) H.getParcelable(state, "mProduct");
    target.mHasBorder = H.getBoolean(state, "mHasBorder");
    target.mCollageItems = H.getParcelableArrayList(state, "mCollageItems");
    target.mHasNewCollage = H.getBoolean(state, "mHasNewCollage");
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    target.mIsFromShopPath = H.getBoolean(state, "mIsFromShopPath");
    // position is a boxed Integer, so a null index (no cell edited yet) survives the round trip.
    target.position = H.getBoxedInt(state, "position");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putBoolean(state, "mHasBorder", target.mHasBorder);
    H.putParcelableArrayList(state, "mCollageItems", target.mCollageItems);
    H.putBoolean(state, "mHasNewCollage", target.mHasNewCollage);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
    H.putBoolean(state, "mIsFromShopPath", target.mIsFromShopPath);
    H.putBoxedInt(state, "position", target.position);
  }
}
