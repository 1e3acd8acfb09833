/*
 * Copies the presenter's four @State strings, the login inputs and the social token and type, into
 * and out of a Bundle, on top of what the BaseProfilePresenter handler stores.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

public class LoginPresenter$$Icepick<T extends com.garlaro.solnovo.ui.auth.login.LoginPresenter> extends com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter$$Icepick<T> {
  private static final java.util.Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.auth.login.LoginPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved state nothing is restored, not even the base class's fields, so all keep their
    // initial values.
    if (state == null) {
      return;
    }
    target.mEmail = H.getString(state, "mEmail");
    target.mPassword = H.getString(state, "mPassword");
    target.mSocialToken = H.getString(state, "mSocialToken");
    target.mSocialType = H.getString(state, "mSocialType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // save writes the base class's fields first, while restore reads this class's fields first and
    // then the base's.
    super.save(target, state);
    H.putString(state, "mEmail", target.mEmail);
    H.putString(state, "mPassword", target.mPassword);
    H.putString(state, "mSocialToken", target.mSocialToken);
    H.putString(state, "mSocialType", target.mSocialType);
  }
}
