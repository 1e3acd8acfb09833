/*
 * Writes four of the fragment's @State fields into a Bundle and reads them back through Icepick's
 * helper, keyed by field name. The parent bundler is chained so the base fragment's fields travel
 * with them.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FragmentProductPhotoGift$$Icepick<T extends FragmentProductPhotoGift> extends BaseFragmentPhotoGift$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.product.photogift.FragmentProductPhotoGift$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so nothing is read and the parent restore is skipped too.
    if (state == null) return;
    target.mPhoto = H.getParcelable(state, "mPhoto");
    target.fromRecommended = H.getBoolean(state, "fromRecommended");
    target.newPhotobookSupportedProduct = H.getParcelable(state, "newPhotobookSupportedProduct");
    target.isFixFlowChangePhoto = H.getBoolean(state, "isFixFlowChangePhoto");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent fields are written first. Restore reads in the opposite order, which is harmless
    // because every key is distinct.
    super.save(target, state);
    H.putParcelable(state, "mPhoto", target.mPhoto);
    H.putBoolean(state, "fromRecommended", target.fromRecommended);
    H.putParcelable(state, "newPhotobookSupportedProduct", target.newPhotobookSupportedProduct);
    H.putBoolean(state, "isFixFlowChangePhoto", target.isFixFlowChangePhoto);
  }
}
