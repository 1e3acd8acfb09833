/*
 * Copies the summary fragment's checkout fields into an Android Bundle and back, so that they
 * survive recreation of the fragment. `save` writes each field under its own name, and `restore`
 * reads the same names back into the same fields. Both methods pass the shared `H` helper and
 * chain to the parent injector: `save` calls the parent first, and `restore` calls it last.
 */
package com.garlaro.solnovo.ui.summary;

// Generated code from Icepick. Do not modify!
public class BaseSummaryFragment$$Icepick<T extends com.garlaro.solnovo.ui.summary.BaseSummaryFragment> extends icepick.Injector.Object<T> {
  /**
   * Bundler map handed to the helper; nothing in this class adds an entry to it.
   */
  private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<>();
  /**
   * The helper is built with this class's qualified name plus a dot as its key prefix, so these
   * keys stay apart from other classes' saved state in the same Bundle.
   */
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.garlaro.solnovo.ui.summary.BaseSummaryFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, android.os.Bundle state) {
    // A null Bundle means there is nothing to restore, so every field keeps its current value and
    // the parent injector is not called either.
    if (state == null) return;
    target.mPromoCode = H.getString(state, "mPromoCode");
    target.mOrderUUID = H.getString(state, "mOrderUUID");
    // BigDecimal values travel as Serializable and must be cast back on restore, like
    // mSavedCourierFee below.
    target.mOrderValue = (java.math.BigDecimal) H.getSerializable(state, "mOrderValue");
    target.mUser = H.getParcelable(state, "mUser");
    target.mAddress = H.getParcelable(state, "mAddress");
    target.mClientData = H.getParcelable(state, "mClientData");
    target.mCopyAddressData = H.getBoolean(state, "mCopyAddressData");
    target.mInvoiceData = H.getParcelable(state, "mInvoiceData");
    target.mIsUIBlocked = H.getBoolean(state, "mIsUIBlocked");
    target.mPaymentStarted = H.getBoolean(state, "mPaymentStarted");
    target.mDeliveryDataFilled = H.getBoolean(state, "mDeliveryDataFilled");
    target.mInvoiceDataFilled = H.getBoolean(state, "mInvoiceDataFilled");
    target.mOrder = H.getParcelable(state, "mOrder");
    target.mUserDataFilled = H.getBoolean(state, "mUserDataFilled");
    target.mPointDataFilled = H.getBoolean(state, "mPointDataFilled");
    target.mSavedCourierFee = (java.math.BigDecimal) H.getSerializable(state, "mSavedCourierFee");
    target.mSavedDiscountRequest = H.getParcelable(state, "mSavedDiscountRequest");
    target.paymentType = H.getParcelable(state, "paymentType");
    target.mOrderPayment = H.getParcelable(state, "mOrderPayment");
    super.restore(target, state);
  }

  @Override public void save(T target, android.os.Bundle state) {
    // The parent's fields are written before this class's own keys, in the reverse order from
    // restore.
    super.save(target, state);
    H.putString(state, "mPromoCode", target.mPromoCode);
    H.putString(state, "mOrderUUID", target.mOrderUUID);
    H.putSerializable(state, "mOrderValue", target.mOrderValue);
    H.putParcelable(state, "mUser", target.mUser);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putParcelable(state, "mClientData", target.mClientData);
    H.putBoolean(state, "mCopyAddressData", target.mCopyAddressData);
    H.putParcelable(state, "mInvoiceData", target.mInvoiceData);
    H.putBoolean(state, "mIsUIBlocked", target.mIsUIBlocked);
    H.putBoolean(state, "mPaymentStarted", target.mPaymentStarted);
    H.putBoolean(state, "mDeliveryDataFilled", target.mDeliveryDataFilled);
    H.putBoolean(state, "mInvoiceDataFilled", target.mInvoiceDataFilled);
    H.putParcelable(state, "mOrder", target.mOrder);
    H.putBoolean(state, "mUserDataFilled", target.mUserDataFilled);
    H.putBoolean(state, "mPointDataFilled", target.mPointDataFilled);
    H.putSerializable(state, "mSavedCourierFee", target.mSavedCourierFee);
    H.putParcelable(state, "mSavedDiscountRequest", target.mSavedDiscountRequest);
    H.putParcelable(state, "paymentType", target.paymentType);
    H.putParcelable(state, "mOrderPayment", target.mOrderPayment);
  }
}
