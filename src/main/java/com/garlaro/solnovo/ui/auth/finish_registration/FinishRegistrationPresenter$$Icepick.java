/*
 * Saves and restores the seven @State fields of a FinishRegistrationPresenter to and from a
 * Bundle. Each field is stored under its own name through a shared helper whose prefix is this
 * class's name, so save and restore must use matching keys.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FinishRegistrationPresenter$$Icepick<T extends com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // superclass restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mRules = H.getBoolean(state, "mRules");
    target.mPersonalDataProcessing = H.getBoolean(state, "mPersonalDataProcessing");
    target.mNewsletter = H.getBoolean(state, "mNewsletter");
    target.mFacebookToken = H.getString(state, "mFacebookToken");
    target.mPhone = H.getString(state, "mPhone");
    target.mGcm = H.getString(state, "mGcm");
    target.mAnonymousToken = H.getString(state, "mAnonymousToken");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Superclass state is written first, mirroring restore, which reads this class's fields before
    // delegating.
    super.save(target, state);
    H.putBoolean(state, "mRules", target.mRules);
    H.putBoolean(state, "mPersonalDataProcessing", target.mPersonalDataProcessing);
    H.putBoolean(state, "mNewsletter", target.mNewsletter);
    H.putString(state, "mFacebookToken", target.mFacebookToken);
    H.putString(state, "mPhone", target.mPhone);
    H.putString(state, "mGcm", target.mGcm);
    H.putString(state, "mAnonymousToken", target.mAnonymousToken);
  }
}
