/*
 * Saves and restores RegisterFragment's mType and extendedPrivacyText in a Bundle. It uses keys
 * namespaced by the class-name prefix given to the helper. Both methods chain to the superclass
 * injector, so state from parent classes is handled in the same pass.
 */
package com.garlaro.solnovo.ui.auth.register;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RegisterFragment$$Icepick<T extends RegisterFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.garlaro.solnovo.ui.auth.register.RegisterFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their initial values and the
    // superclass is not asked either.
    if (state == null) {
      return;
    }
    target.mType = HELPER.getString(state, "mType");
    target.extendedPrivacyText = HELPER.getBoxedBoolean(state, "extendedPrivacyText");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "mType", target.mType);
    HELPER.putBoxedBoolean(state, "extendedPrivacyText", target.extendedPrivacyText);
  }
}
