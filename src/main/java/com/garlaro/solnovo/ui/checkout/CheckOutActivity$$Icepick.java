/*
 * Saves seven progress and album fields of a CheckOutActivity into a Bundle and reads them back,
 * each under a key made of the class-name prefix given to the helper plus the field name. save
 * writes the parent injector's state first and then the fields; restore assigns the fields first
 * and then hands over to the parent.
 */
package com.garlaro.solnovo.ui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CheckOutActivity$$Icepick<T extends CheckOutActivity> extends Injector.Object<T> {
  /**
   * Shared map passed to the helper; nothing is put into it here, so only the helper's built-in
   * int, String and boolean accessors are used.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.checkout.CheckOutActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their declared defaults.
    if (state == null) {
      return;
    }
    target.mPhotoCurrent = H.getInt(state, "mPhotoCurrent");
    target.mProgressCurrent = H.getInt(state, "mProgressCurrent");
    target.mPhotoTotal = H.getInt(state, "mPhotoTotal");
    target.mAlbumId = H.getString(state, "mAlbumId");
    target.mAlbumStorage = H.getString(state, "mAlbumStorage");
    target.mConnection = H.getString(state, "mConnection");
    target.mIsFinished = H.getBoolean(state, "mIsFinished");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mPhotoCurrent", target.mPhotoCurrent);
    H.putInt(state, "mProgressCurrent", target.mProgressCurrent);
    H.putInt(state, "mPhotoTotal", target.mPhotoTotal);
    H.putString(state, "mAlbumId", target.mAlbumId);
    H.putString(state, "mAlbumStorage", target.mAlbumStorage);
    H.putString(state, "mConnection", target.mConnection);
    H.putBoolean(state, "mIsFinished", target.mIsFinished);
  }
}
