/*
 * Copies the fragment's @State fields into a Bundle on save and reads them back on restore, using
 * one key per field, named after that field. save writes the superclass's state first and then
 * these fields. restore returns at once when the bundle is null, so the fields keep their initial
 * values; otherwise it reads these fields and then delegates to super.restore.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LocalPhotosFragment$$Icepick<T extends LocalPhotosFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.photos.local.LocalPhotosFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mOpenedAlbumIndex = H.getInt(state, "mOpenedAlbumIndex");
    target.mSelectedTab = H.getInt(state, "mSelectedTab");
    target.mAlbumsList = H.getParcelableArrayList(state, "mAlbumsList");
    target.mProduct = H.getParcelable(state, "mProduct");
    target.mBlockSelection = H.getBoolean(state, "mBlockSelection");
    target.mChangePhoto = H.getBoolean(state, "mChangePhoto");
    // The enum is stored as a Serializable, so the value read back must be cast to
    // ProductCategory.
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mOpenedAlbumIndex", target.mOpenedAlbumIndex);
    H.putInt(state, "mSelectedTab", target.mSelectedTab);
    H.putParcelableArrayList(state, "mAlbumsList", target.mAlbumsList);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putBoolean(state, "mBlockSelection", target.mBlockSelection);
    H.putBoolean(state, "mChangePhoto", target.mChangePhoto);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
  }
}
