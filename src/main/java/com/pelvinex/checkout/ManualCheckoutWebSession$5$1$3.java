/*
 * Launch handler passed to the result callback's onReady once the page reports ready; launching
 * records a successful manual-launch event and answers the held bridge callback with null.
 */
package com.pelvinex.checkout;

final class ManualCheckoutWebSession$5$1$3 implements ManualCheckoutSession.ManualCheckoutLaunchHandler {
	private ManualCheckoutWebSession$5$1 owner;

    ManualCheckoutWebSession$5$1$3(ManualCheckoutWebSession$5$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void launch() {
        Analytics2.dispatchEvent(AnalyticsCategory.MANUAL_LAUNCH, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
        owner.callback.onSuccess(null);
    }
}
