/*
 * Holds the Custom Tabs client, connection and session, which subclasses use to open a checkout
 * URL from an activity.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

abstract class PaymentState {

    CustomTabsSession session;
    CustomTabsClient client;
    CustomTabsServiceConnection connection;

    abstract void openUrl(Uri uri, Activity activity);
}
