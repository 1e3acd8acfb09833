/*
 * Keeps the presenter's form input in a Bundle across re-creation. On save, the base presenter's
 * state goes first, followed by phone number, country shortcut, name, surname, street and the
 * errors-only flag. On restore these are read back before the base restore. A validation restarted
 * after re-creation therefore runs on the same input.
 */
package com.garlaro.solnovo.ui.summary.client;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryClientDataPresenter$$Icepick<T extends SummaryClientDataPresenter> extends BaseSummaryDataPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.client.SummaryClientDataPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle nothing is restored, and the fields keep their defaults.
    if (state == null) return;
    target.mPhoneNumber = H.getString(state, "mPhoneNumber");
    target.mCountryShortcut = H.getString(state, "mCountryShortcut");
    target.mName = H.getString(state, "mName");
    target.mSurname = H.getString(state, "mSurname");
    target.mStreet = H.getString(state, "mStreet");
    target.showOnlyValidationFail = H.getBoxedBoolean(state, "showOnlyValidationFail");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mPhoneNumber", target.mPhoneNumber);
    H.putString(state, "mCountryShortcut", target.mCountryShortcut);
    H.putString(state, "mName", target.mName);
    H.putString(state, "mSurname", target.mSurname);
    H.putString(state, "mStreet", target.mStreet);
    H.putBoxedBoolean(state, "showOnlyValidationFail", target.showOnlyValidationFail);
  }
}
