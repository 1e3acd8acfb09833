/*
 * Copies the edit-book screen's fields into a Bundle and back, one typed helper call per field
 * under a key equal to the field name. The string given to the helper is a key prefix, so these
 * entries stay apart from other keys in the same Bundle. save and restore must use the same keys
 * and types for each field, or restore reads back a default or the wrong type.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class EditBookFragment$$Icepick<T extends EditBookFragment> extends Injector.Object<T> {
  /**
   * Holds no entries here; the helper needs it only for fields that use a custom bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H
      = new Injector.Helper("com.garlaro.solnovo.ui.book.edit.EditBookFragment$$Icepick.", BUNDLERS);

  /**
   * A null Bundle returns at once, so the target keeps the values set by its create method.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mProduct = H.getParcelable(state, "mProduct");
    target.allPhotosList = H.getParcelableArrayList(state, "allPhotosList");
    target.mIsAutomatic = H.getBoolean(state, "mIsAutomatic");
    target.mIsAutomaticForFirebase = H.getBoolean(state, "mIsAutomaticForFirebase");
    target.mIsFromBasket = H.getBoolean(state, "mIsFromBasket");
    target.basketBookPageDefinitionIndex = H.getInt(state, "basketBookPageDefinitionIndex");
    target.collageIndex = H.getInt(state, "collageIndex");
    target.changeCollageClickPositions = H.getInt(state, "changeCollageClickPositions");
    target.mIsProductInEditMode = H.getBoolean(state, "mIsProductInEditMode");
    target.mProductType = H.getParcelable(state, "mProductType");
    // getSerializable returns a plain Serializable, so the enum is cast back here.
    target.productCategory = (ProductCategory) H.getSerializable(state, "productCategory");
    target.mBasketItem = H.getParcelable(state, "mBasketItem");
    target.definition = H.getParcelableArrayList(state, "definition");
    // The parent's state is restored after these fields, the reverse of save, which writes the
    // parent's state first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putParcelableArrayList(state, "allPhotosList", target.allPhotosList);
    H.putBoolean(state, "mIsAutomatic", target.mIsAutomatic);
    H.putBoolean(state, "mIsAutomaticForFirebase", target.mIsAutomaticForFirebase);
    H.putBoolean(state, "mIsFromBasket", target.mIsFromBasket);
    H.putInt(state, "basketBookPageDefinitionIndex", target.basketBookPageDefinitionIndex);
    H.putInt(state, "collageIndex", target.collageIndex);
    H.putInt(state, "changeCollageClickPositions", target.changeCollageClickPositions);
    H.putBoolean(state, "mIsProductInEditMode", target.mIsProductInEditMode);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putSerializable(state, "productCategory", target.productCategory);
    H.putParcelable(state, "mBasketItem", target.mBasketItem);
    H.putParcelableArrayList(state, "definition", target.definition);
  }
}
