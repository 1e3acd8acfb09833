/*
 * Listener type that adds a setter for a LaunchReadyHandler to ManualCheckoutListener.
 */
package com.pelvinex.checkout;

interface LaunchReadyRegistrar extends ManualCheckoutListener {
    void setLaunchReadyHandler(final VisaCheckoutSdk.VisaCheckoutResultListener.LaunchReadyHandler handler);
}
