package com.pelvinex.checkout;

import android.content.Context;

/**
 * Holds the profile and purchase info of a Checkout session.
 */
final class CheckoutState extends BaseSession implements ProfileProvider {

    private Profile profile;
    private PurchaseInfo purchaseInfo;

    /**
     * CheckoutButton passes the profile's API key as hostServer and its profile name as pageId.
     */
    CheckoutState(Context context, Profile profile, PurchaseInfo purchaseInfo, String hostServer, String pageId) {
        super(context, hostServer, pageId);
        this.profile = profile;
        this.purchaseInfo = purchaseInfo;
    }


    @Override
    public Profile getProfile() {
        return this.profile;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    /**
     * The purchase can be replaced after construction, and getPurchaseInfo returns the latest one.
     */
    public void setPurchaseInfo(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    /**
     * Keeps the popup session whose result belongs to this checkout.
     */
    final void forwardResult(CheckoutSession session) {
        // This only stores the session; a later call replaces it.
        this.session = session;
    }

    private CheckoutSession session;
}
