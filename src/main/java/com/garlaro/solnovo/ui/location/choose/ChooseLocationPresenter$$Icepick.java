/*
 * Saves the presenter's appInstanceToken into an Android Bundle and reads it back, using a key
 * prefixed by the helper; restore reads the field before handing on to the superclass, and save
 * writes it after.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChooseLocationPresenter$$Icepick<T extends ChooseLocationPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.location.choose.ChooseLocationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the field keeps its value and the superclass
    // restore is skipped as well.
    if (state == null) return;
    target.appInstanceToken = H.getString(state, "appInstanceToken");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "appInstanceToken", target.appInstanceToken);
  }
}
