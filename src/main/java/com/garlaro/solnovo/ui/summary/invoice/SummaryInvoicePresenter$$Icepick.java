/*
 * Saves and restores the presenter's mCompany and postCode strings in a Bundle and chains to the
 * base presenter's Icepick helper for the inherited state. On save, the parent's values are
 * written before these two.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryInvoicePresenter$$Icepick<T extends SummaryInvoicePresenter> extends BaseSummaryDataPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.invoice.SummaryInvoicePresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fields keep their current values and the base
    // restore is skipped too.
    if (state == null) return;
    target.mCompany = H.getString(state, "mCompany");
    target.postCode = H.getString(state, "postCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mCompany", target.mCompany);
    H.putString(state, "postCode", target.postCode);
  }
}
