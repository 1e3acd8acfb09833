/*
 * Writes the fragment's mPhoto into an Android Bundle and reads it back, handing off to the parent
 * class's saver and restorer so the base fragment's saved fields go into the same bundle.
 */
package com.solnovo.activity.photobook;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Photo;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FragmentProductPhotoBook$$Icepick<T extends FragmentProductPhotoBook> extends BaseFragmentPhotoBook$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.solnovo.activity.photobook.FragmentProductPhotoBook$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so nothing is read and the parent restore is
    // skipped as well.
    if (state == null) {
      return;
    }
    target.mPhoto = (Photo) H.getParcelable(state, "mPhoto");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mPhoto", target.mPhoto);
  }
}
