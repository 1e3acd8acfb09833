/*
 * Argument-free callback with no result, run through invoke.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

public interface OnVisaCheckoutButtonHid {
    void invoke();
}
