package com.pelvinex.checkout;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Shared state of the checkout: the checkout activity on screen, the checkouts already launched and the
 * merchant's listener types.
 */
public final class VisaCheckoutSdk {

    /**
     * This static reference keeps the activity alive until it is replaced by another activity or
     * by null.
     */
    private static Activity activity;
    /**
     * Guarded by the class lock: only the synchronized methods below read or change the set.
     */
    private static final Set<String> launchedIds = new HashSet<>();
    private static String sCampaignData;
    private static Runnable customButtonListener;

    private VisaCheckoutSdk() {
    }

    static Activity getActivity() {
        return activity;
    }

    static void setActivity(Activity current) {
        activity = current;
    }

    /**
     * Adding an id twice keeps one entry, and the set only grows until clearAlreadyLaunchedIds
     * empties it.
     */
    static synchronized void setAlreadyLaunched(String id) {
        launchedIds.add(id);
    }

    static synchronized boolean isAlreadyLaunched(String id) {
        return launchedIds.contains(id);
    }

    static synchronized void clearAlreadyLaunchedIds() {
        launchedIds.clear();
    }

    static String getsCampaignData() {
        return sCampaignData;
    }

    /**
     * Set by the checkout button on screen, which reloads when the custom button icon changes.
     */
    static void setCustomButtonListener(Runnable listener) {
        customButtonListener = listener;
    }

    static void notifyCustomButtonUpdated() {
        // The field is read once, so a listener cleared between the check and the call is not run
        // as null.
        Runnable listener = customButtonListener;
        // Does nothing while no listener is set.
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Receives the summary of a checkout.
     */
    public interface VisaCheckoutBaseListener {
        void onResult(VisaPaymentSummary visaPaymentSummary);
    }

    /**
     * The merchant's listener of the checkout button: told when the button is clicked, with the handler that
     * launches the checkout, and given the summary of the checkout.
     */
    public interface VisaCheckoutResultListener extends VisaCheckoutBaseListener {
        void onButtonClick(LaunchReadyHandler launchReadyHandler);

        interface LaunchReadyHandler {
            void launch();
        }
    }
}
