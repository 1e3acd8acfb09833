/*
 * Copies the invoice activity's saved fields into a Bundle and back, each under its own string
 * key, through a helper whose key prefix is this class's name. save runs the parent's save first
 * and then writes these fields. restore reads these fields first and then calls the parent.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryInvoiceActivity$$Icepick<T extends SummaryInvoiceActivity> extends BaseSummaryDataActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.invoice.SummaryInvoiceActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // On a first launch there is no saved bundle, so the field initializers stay in place (false,
    // empty string, tab 0) and the parent restore is skipped as well.
    if (state == null) {
      return;
    }
    target.mIsChecked = H.getBoxedBoolean(state, "mIsChecked");
    target.mCopyAddress = H.getBoxedBoolean(state, "mCopyAddress");
    target.mNipData = H.getString(state, "mNipData");
    target.mAddress = (Address) H.getParcelable(state, "mAddress");
    target.mTabPosition = H.getBoxedInt(state, "mTabPosition");
    target.mInvoiceData = (InvoiceData) H.getParcelable(state, "mInvoiceData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedBoolean(state, "mIsChecked", target.mIsChecked);
    H.putBoxedBoolean(state, "mCopyAddress", target.mCopyAddress);
    H.putString(state, "mNipData", target.mNipData);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putBoxedInt(state, "mTabPosition", target.mTabPosition);
    H.putParcelable(state, "mInvoiceData", target.mInvoiceData);
  }
}
