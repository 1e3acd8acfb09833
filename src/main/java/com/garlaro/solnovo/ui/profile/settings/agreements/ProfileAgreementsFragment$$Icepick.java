/*
 * Saves and restores the fragment's loaded agreements list through a Bundle for Icepick. Restore
 * leaves the fragment untouched when the bundle is null. Otherwise it reads mList back under the
 * key "mList", prefixed by the helper's class-name string, and only then lets the superclass
 * restore its own fields.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileAgreementsFragment$$Icepick<T extends ProfileAgreementsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mList = H.getParcelableArrayList(state, "mList");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // A null list is stored as is; onViewCreated then fetches the agreements again.
    H.putParcelableArrayList(state, "mList", target.mList);
  }
}
