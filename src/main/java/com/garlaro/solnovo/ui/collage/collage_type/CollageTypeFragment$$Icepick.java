/*
 * Saves five of the fragment's fields into a Bundle and reads them back. A shared helper prefixes
 * each key with this class's name. The collage list and the collage being edited are not part of
 * this state.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CollageTypeFragment$$Icepick<T extends CollageTypeFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.collage.collage_type.CollageTypeFragment$$Icepick.", BUNDLERS);

  @Override @SuppressWarnings("unchecked")
  public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved. Every field keeps its current value, and the parent
    // restore is skipped too.
    if (state == null) return;
    target.mProduct = H.getParcelable(state, "mProduct");
    target.mProductCategory = (ProductCategory) H.getSerializable(state, "mProductCategory");
    target.mPositionClicked = H.getBoxedInt(state, "mPositionClicked");
      target.mPhotosCount = H.getInt(state, "mPhotosCount");
      target.mIsFromShopPath = H.getBoolean(state, "mIsFromShopPath");
    super.restore(target, state);
  }

  @Override @SuppressWarnings("unchecked")
  public void save(T target, Bundle state) {
    // The parent state is written before this class's own fields. Restore works the other way: it
    // reads its own fields first and then calls the parent.
    super.save(target, state);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putSerializable(state, "mProductCategory", target.mProductCategory);
    H.putBoxedInt(state, "mPositionClicked", target.mPositionClicked);
      H.putInt(state, "mPhotosCount", target.mPhotosCount);
      H.putBoolean(state, "mIsFromShopPath", target.mIsFromShopPath);
  }
}
