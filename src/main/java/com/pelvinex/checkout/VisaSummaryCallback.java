/*
 * Callback contract that delivers a single payment summary object to its receiver.
 */
package com.pelvinex.checkout;

interface VisaSummaryCallback {

  void onSummary(VisaPaymentSummary visaPaymentSummary);

}
