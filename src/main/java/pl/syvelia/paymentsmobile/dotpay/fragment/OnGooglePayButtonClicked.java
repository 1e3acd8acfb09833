/*
 * Argument-free callback whose invoke returns a boolean to its caller.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

public interface OnGooglePayButtonClicked {
    boolean invoke();
}
