/*
 * Launch handler given to the result callback; launch() posts the activity-starting runnable to
 * the UI thread, so it can be called from any thread.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$2 implements ManualCheckoutSession.ManualCheckoutLaunchHandler {
    final ManualCheckoutWebSession owner;

    ManualCheckoutWebSession$2(ManualCheckoutWebSession owner) {
        this.owner = owner;
    }

    @Override
    public final void launch() {
        owner.getActivity().runOnUiThread(new ManualCheckoutWebSession$2$4(this));
    }
}
