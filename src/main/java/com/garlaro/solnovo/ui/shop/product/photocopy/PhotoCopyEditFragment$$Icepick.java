/*
 * Saves and restores the four @State fields of PhotoCopyEditFragment to and from an Android
 * Bundle, each under its field name, through the shared Helper. Restore assigns this class's
 * fields before it calls super.restore, and save calls super.save before writing its own fields.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhotoCopyEditFragment$$Icepick<T extends PhotoCopyEditFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so these fields are left as they are and
    // the superclass restore is skipped too.
    if (state == null) {
      return;
    }
    target.mEdit = H.getBoxedBoolean(state, "mEdit");
    target.mProductType = H.getParcelable(state, "mProductType");
    target.mPhotoCopyModel = H.getParcelable(state, "mPhotoCopyModel");
    target.brokenPhoto = H.getParcelable(state, "brokenPhoto");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedBoolean(state, "mEdit", target.mEdit);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putParcelable(state, "mPhotoCopyModel", target.mPhotoCopyModel);
    H.putParcelable(state, "brokenPhoto", target.brokenPhoto);
  }
}
