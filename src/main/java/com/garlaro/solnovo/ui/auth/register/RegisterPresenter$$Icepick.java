/*
 * Copies the registration presenter's @State fields into a Bundle and back, and chains to the base
 * presenter's saver so inherited state travels with it. Each field uses a fixed name, and the
 * helper scopes those names with the class-specific prefix given below.
 */
package com.garlaro.solnovo.ui.auth.register;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.UserAccountRepository;

import icepick.Bundler;
import icepick.Injector;

public class RegisterPresenter$$Icepick<T extends com.garlaro.solnovo.ui.auth.register.RegisterPresenter> extends com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter$$Icepick<T> {
  /**
   * Stays empty because every field here uses the helper's built-in typed accessors, so no custom
   * bundler is registered.
   */
  private static final java.util.Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.auth.register.RegisterPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so every field keeps its current value and
    // the base restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mEmail = H.getString(state, "mEmail");
    target.mPassword = H.getString(state, "mPassword");
    target.mRules = H.getBoolean(state, "mRules");
    target.mPersonalDataProcessing = H.getBoolean(state, "mPersonalDataProcessing");
    target.mNewsletter = H.getBoolean(state, "mNewsletter");
    target.mFacebookToken = H.getString(state, "mFacebookToken");
    target.mPhone = H.getString(state, "mPhone");
    target.mGoogleToken = H.getString(state, "mGoogleToken");
    target.mType = H.getString(state, "mType");
    // getSerializable returns a plain Serializable, so the value is cast back. An enum constant
    // round-trips intact.
    target.mSocialType = (UserAccountRepository.SocialType) H.getSerializable(state, "mSocialType");
    target.mSocialToken = H.getString(state, "mSocialToken");
    // The base class restores after this class, which is the reverse of save, where the base
    // writes first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The base state is written first and this class's keys are added on top. The keys are
    // distinct, so the order does not change the result.
    super.save(target, state);
    H.putString(state, "mEmail", target.mEmail);
    H.putString(state, "mPassword", target.mPassword);
    H.putBoolean(state, "mRules", target.mRules);
    H.putBoolean(state, "mPersonalDataProcessing", target.mPersonalDataProcessing);
    H.putBoolean(state, "mNewsletter", target.mNewsletter);
    H.putString(state, "mFacebookToken", target.mFacebookToken);
    H.putString(state, "mPhone", target.mPhone);
    H.putString(state, "mGoogleToken", target.mGoogleToken);
    H.putString(state, "mType", target.mType);
    H.putSerializable(state, "mSocialType", target.mSocialType);
    H.putString(state, "mSocialToken", target.mSocialToken);
  }
}
