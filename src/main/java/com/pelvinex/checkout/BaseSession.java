/*
 * Holds the context, API key and profile name a checkout session is created with, plus the package
 * name read at construction and a listener that can be set later.
 */
package com.pelvinex.checkout;

import android.content.Context;

/**
 * Class to hold Checkout Session configuration parameters.
 *
 */
class BaseSession {
    private Context context;
    private String packageName;

    private String profileName;
    private String apiKey;
    private VisaCheckoutSdk.VisaCheckoutBaseListener listener;

    /**
     * context must be non-null, because its application context is read here.
     */
    BaseSession(Context context, String apiKey, String profileName) {

        this.context = context;
        this.packageName = context.getApplicationContext().getPackageName();
        this.apiKey = apiKey;
        this.profileName = profileName;
    }

    final Context getContext() {
        return context;
    }

    final String getPackageName2() {
        return packageName;
    }

    final VisaCheckoutSdk.VisaCheckoutBaseListener getListener() {
        return listener;
    }

    /**
     * The listener stays null until set, so getListener can return null.
     */
    final void setListener(VisaCheckoutSdk.VisaCheckoutBaseListener listener) {
        this.listener = listener;
    }

    final String getProfileName() {
        return profileName;
    }

    final String getApiKey() {
        return apiKey;
    }
}
