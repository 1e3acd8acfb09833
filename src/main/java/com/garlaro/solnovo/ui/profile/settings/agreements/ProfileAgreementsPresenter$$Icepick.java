/*
 * Saves and restores the presenter's pending update arguments, the type, the boxed value and the
 * context, through a Bundle for Icepick, so they survive when the presenter is recreated. Restore
 * skips a null bundle. Save runs the superclass first, and restore runs it last.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileAgreementsPresenter$$Icepick<T extends ProfileAgreementsPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mType = H.getString(state, "mType");
    target.mValue = H.getBoxedBoolean(state, "mValue");
    target.mContext = H.getString(state, "mContext");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mType", target.mType);
    H.putBoxedBoolean(state, "mValue", target.mValue);
    H.putString(state, "mContext", target.mContext);
  }
}
