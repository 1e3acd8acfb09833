/*
 * Saves and restores the client-data screen's @State fields, mClientData and mErrorOccurred, in a
 * Bundle. It chains to the base summary screen's state helper, so inherited fields are kept
 * together with these two.
 */
package com.garlaro.solnovo.ui.summary.client;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity$$Icepick;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryClientDataActivity$$Icepick<T extends SummaryClientDataActivity> extends BaseSummaryDataActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.client.SummaryClientDataActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With a null bundle the screen is starting fresh, so the fields keep their initial values.
    if (state == null) return;
    target.mClientData = (ClientData) H.getParcelable(state, "mClientData");
    target.mErrorOccurred = H.getBoxedBoolean(state, "mErrorOccurred");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The base class's fields are written first. The helper was built with this class's key
    // prefix, so these entries sit beside the base entries in the same bundle.
    super.save(target, state);
    H.putParcelable(state, "mClientData", target.mClientData);
    H.putBoxedBoolean(state, "mErrorOccurred", target.mErrorOccurred);
  }
}
