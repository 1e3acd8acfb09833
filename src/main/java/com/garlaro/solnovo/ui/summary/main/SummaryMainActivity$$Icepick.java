/*
 * Saves and restores eight SummaryMainActivity fields to and from a Bundle, using each field's
 * name as its key. The helper H is keyed by this class's name prefix and the shared BUNDLERS map.
 * restore and save must agree on the key and the value kind of every field. mBasketItems is not
 * among these fields, because the activity reloads it from storage in each onCreate.
 */
package com.garlaro.solnovo.ui.summary.main;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import icepick.Bundler;
import icepick.Injector;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SummaryMainActivity$$Icepick<T extends SummaryMainActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.main.SummaryMainActivity$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means a fresh start: every field keeps its current value and the superclass
    // restore is skipped too.
    if (state == null) return;
    target.mPromoCode = H.getString(state, "mPromoCode");
    target.mClientData = H.getParcelable(state, "mClientData");
    // getSerializable returns a plain Serializable, so the cast back to BigDecimal is needed and
    // depends on save storing the same type under this key.
    target.mOrderValue = (BigDecimal) H.getSerializable(state, "mOrderValue");
    target.mAddress = H.getParcelable(state, "mAddress");
    target.mUser = H.getParcelable(state, "mUser");
    target.mInvoiceData = H.getParcelable(state, "mInvoiceData");
    target.mCollectionPointData = H.getParcelable(state, "mCollectionPointData");
    target.mCopyAddressData = H.getBoolean(state, "mCopyAddressData");
    // Own fields are filled first and the parent's fields after, while save below does the reverse
    // order; each key is read independently, so the order does not change the results.
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mPromoCode", target.mPromoCode);
    H.putParcelable(state, "mClientData", target.mClientData);
    H.putSerializable(state, "mOrderValue", target.mOrderValue);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putParcelable(state, "mUser", target.mUser);
    H.putParcelable(state, "mInvoiceData", target.mInvoiceData);
    H.putParcelable(state, "mCollectionPointData", target.mCollectionPointData);
    H.putBoolean(state, "mCopyAddressData", target.mCopyAddressData);
  }
}
