/*
 * When the loader finishes, sets the web handler's ready flag and then tears the loader down
 * through notifyFinish with no callback.
 */
package com.pelvinex.checkout;

final class LoadListener implements ManualCheckoutBridge.Finisher
{
    private CheckoutWebHandler owner;

    LoadListener(CheckoutWebHandler checkoutWebHandler)
    {
        owner = checkoutWebHandler;
    }

    @Override
    public final void onFinish()
    {
        owner.ready = true;
        owner.notifyFinish(null);
    }
}
