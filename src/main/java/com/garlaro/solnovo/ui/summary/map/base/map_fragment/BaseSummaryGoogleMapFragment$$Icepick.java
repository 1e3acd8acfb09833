/*
 * Writes the fragment's camera position and isInPost flag into a Bundle and reads them back, using
 * helper H built with this class's name. Save stores the superclass's state first and then these
 * two fields. Restore does nothing for a null bundle; otherwise it reads these fields before the
 * superclass state.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import android.os.Bundle;

import com.google.android.gms.maps.model.CameraPosition;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSummaryGoogleMapFragment$$Icepick<T extends BaseSummaryGoogleMapFragment> extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, so both fields go through the helper's standard parcelable
   * and boolean methods.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The keys must match the ones used in save, or the restored field comes back as the helper's
    // default.
    target.mCameraPosition = (CameraPosition) H.getParcelable(state, "mCameraPosition");
    target.isInPost = H.getBoolean(state, "isInPost");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mCameraPosition", target.mCameraPosition);
    H.putBoolean(state, "isInPost", target.isInPost);
  }
}
