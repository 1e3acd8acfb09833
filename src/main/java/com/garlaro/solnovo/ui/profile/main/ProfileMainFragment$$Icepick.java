/*
 * Saves and restores the fragment's login flag and recommend labels across instance-state bundles.
 * `restore` returns early on a null bundle and handles this class's two fields before delegating
 * to the parent injector. `save` delegates to the parent first. Both go through the shared helper,
 * keyed by field name.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.StaticPage;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Code generated to restore & save instance state using Icepick. */
public class ProfileMainFragment$$Icepick<T extends ProfileMainFragment>
    extends Injector.Object<T> {

  /**
   * No entries are added here, so the helper sees an empty bundler map.
   */
  private static final Map<String, Bundler<?>> BUNDLERS =
      new HashMap<>();

  private static final Injector.Helper H =
      new Injector.Helper("com.garlaro.solnovo.ui.profile.main.ProfileMainFragment$$Icepick.",
          BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mIsLoggedIn = H.getBoolean(state, "mIsLoggedIn");
    target.labels = (StaticPage) H.getParcelable(state, "labels");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mIsLoggedIn", target.mIsLoggedIn);
    H.putParcelable(state, "labels", target.labels);
  }
}
