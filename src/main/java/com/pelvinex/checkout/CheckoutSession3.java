/*
 * Holds the Android context, the profile and the purchase info for one checkout session, and
 * supplies the profile through ProfileProvider. Only the purchase info can be replaced after
 * construction.
 */
package com.pelvinex.checkout;

import android.content.Context;

class CheckoutSession3 implements ProfileProvider {
    private Context context;
    private Profile profile;
    private PurchaseInfo purchaseInfo;

    CheckoutSession3(Context context, Profile profile, PurchaseInfo purchaseInfo) {
        this.context = context;
        this.profile = profile;
        this.purchaseInfo = purchaseInfo;
    }

    final Context getContext() {
        return this.context;
    }

    @Override
    public final Profile getProfile() {
        return this.profile;
    }

    public final PurchaseInfo getPurchaseInfo() {
        return this.purchaseInfo;
    }

    /**
     * Replaces the value that later getPurchaseInfo calls return. The context and profile stay
     * fixed.
     */
    public void setPurchaseInfo(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }
}
