/*
 * Extends the base session with an optional CheckoutState and a base listener. When a state
 * exists, purchase info updates and forwarded results also go to it, so both copies stay in step.
 * Without one, those calls affect only the base class or do nothing.
 */
package com.pelvinex.checkout;

import android.content.Context;

class CheckoutSessionHolder extends CheckoutSession3 {
    private CheckoutState session = null;
    private VisaCheckoutSdk.VisaCheckoutBaseListener listener;

    CheckoutSessionHolder(
            Context context,
            Profile profile,
            PurchaseInfo purchaseInfo,
            VisaCheckoutSdk.VisaCheckoutBaseListener listener) {
        super(context, profile, purchaseInfo);
        this.listener = listener;
    }

    /**
     * The state is created from the same context, profile and purchase info that are passed to the
     * base, plus the two option strings.
     */
    CheckoutSessionHolder(
            Context context,
            Profile profile,
            PurchaseInfo purchaseInfo,
            VisaCheckoutSdk.VisaCheckoutBaseListener listener,
            String dpaTransactionOptions, String wallet) {
        super(context, profile, purchaseInfo);
        this.listener = listener;
        this.session = new CheckoutState(context, profile, purchaseInfo, dpaTransactionOptions, wallet);
    }

    /**
     * The state's own context, profile and purchase info feed the base, and no listener is set, so
     * getListener returns null.
     */
    CheckoutSessionHolder(CheckoutState session) {
        super(session.getContext(), session.getProfile(), session.getPurchaseInfo());
        this.listener = null;
        this.session = session;
    }

    final boolean hasSession() {
        return session != null;
    }

    final void forwardResult(CheckoutSession session) {
        if (this.session != null) {
            this.session.forwardResult(session);
        }
    }

    final CheckoutState getSession() {
        return session;
    }

    final VisaCheckoutSdk.VisaCheckoutBaseListener getListener() {
        return listener;
    }

    /**
     * The base is updated first, then the state, so both always hold the same purchase info.
     */
    @Override
    public final void setPurchaseInfo(PurchaseInfo purchaseInfo) {
        super.setPurchaseInfo(purchaseInfo);
        if (session != null) {
            session.setPurchaseInfo(purchaseInfo);
        }
    }
}
