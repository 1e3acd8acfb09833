/*
 * Saves the fragment's collage into a Bundle as a Parcelable under the key "mCollage" and reads it
 * back on restore, chaining to the parent helper for the base-class fields. A null bundle is
 * ignored on restore. Save writes the parent's fields first, while restore reads the collage
 * before delegating.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Collage;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FragmentCollagePhotoGift$$Icepick<T extends FragmentCollagePhotoGift> extends BaseFragmentPhotoGift$$Icepick<T> { 
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The prefix and the bundler map go to the helper; nothing in this class adds entries to the
   * map.
   */
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.shop.product.photogift.FragmentCollagePhotoGift$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mCollage = (Collage) H.getParcelable(state, "mCollage");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mCollage", target.mCollage);
  }
}
