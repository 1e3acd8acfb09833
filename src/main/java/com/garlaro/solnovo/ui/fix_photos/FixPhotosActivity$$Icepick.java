/*
 * Saves and restores FixPhotosActivity's basketItem and basketPosition in the instance-state
 * bundle, chaining to the BaseMainActivity handler for inherited fields. Keys are namespaced by
 * the helper's prefix, so these entries do not collide with the parent's.
 */
package com.garlaro.solnovo.ui.fix_photos;

import android.os.Bundle;

import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FixPhotosActivity$$Icepick<T extends FixPhotosActivity> extends BaseMainActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so even the parent's fields are skipped.
    if (state == null) {
      return;
    }
    target.basketItem = H.getParcelable(state, "basketItem");
    // Stored as a boxed Integer, so a null position survives the round trip.
    target.basketPosition = H.getBoxedInt(state, "basketPosition");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "basketItem", target.basketItem);
    H.putBoxedInt(state, "basketPosition", target.basketPosition);
  }
}
