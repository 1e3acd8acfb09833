/*
 * Saves the fragment's persisted fields into a Bundle and reads them back, one key per field name.
 * Keys carry a prefix held by the shared helper H. save lets the parent injector write first and
 * then adds each field. restore exits early on a null bundle, reads each field, and then calls the
 * parent. Boxed, primitive, parcelable and serializable fields each use the matching helper call,
 * so restore must use the same keys and value kinds as save or a field comes back wrong.
 */
package com.garlaro.solnovo.ui.photos;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhotosMainFragment$$Icepick<T extends com.garlaro.solnovo.ui.photos.PhotosMainFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper namespaces every key with this class-specific prefix, so these entries cannot
   * collide with other keys in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.photos.PhotosMainFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep whatever values the
    // fragment's create factory assigned.
    if (state == null) return;
    target.mCount = H.getBoxedInt(state, "mCount");
    target.mSelectedTab = H.getInt(state, "mSelectedTab");
    target.mChangePhoto = H.getBoolean(state, "mChangePhoto");
    target.mProduct = (Product) H.getParcelable(state, "mProduct");
    target.mProductType = (ProductType) H.getParcelable(state, "mProductType");
    target.mCollage = (Collage) H.getParcelable(state, "mCollage");
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    target.mIsFromShopPath = H.getBoolean(state, "mIsFromShopPath");
    target.mBasketItem = (BasketItem) H.getParcelable(state, "mBasketItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "mCount", target.mCount);
    H.putInt(state, "mSelectedTab", target.mSelectedTab);
    H.putBoolean(state, "mChangePhoto", target.mChangePhoto);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putParcelable(state, "mCollage", target.mCollage);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
    H.putBoolean(state, "mIsFromShopPath", target.mIsFromShopPath);
    H.putParcelable(state, "mBasketItem", target.mBasketItem);
  }
}
