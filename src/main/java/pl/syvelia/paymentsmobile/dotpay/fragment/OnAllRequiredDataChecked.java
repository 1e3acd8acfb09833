/*
 * Argument-free callback with no result; the implementer supplies invoke's action.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

public interface OnAllRequiredDataChecked {
    void invoke();
}
