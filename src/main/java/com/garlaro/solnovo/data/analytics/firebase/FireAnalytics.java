/*
 * Holds one static FirebaseAnalytics and forwards events, user properties and screen views to it.
 * Each forwarding method quietly does nothing until init has run with a non-null Context, so calls
 * made before then are lost rather than queued. init assigns the field only once, and later calls
 * keep the first instance.
 */
package com.garlaro.solnovo.data.analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FireAnalytics {

    private static FirebaseAnalytics instance;

    protected FireAnalytics() {
        //to avoid instance
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void init(final Context context) {
        if (instance == null && context != null) {
            instance = FirebaseAnalytics.getInstance(context);
        }
    }

    public static void logEvent(String event, Bundle params) {
        if (instance != null) {
            instance.logEvent(event, params);
        }
    }

    public static void setUserProperty(String key, String value) {
        // A null key or value is dropped instead of being passed to Firebase.
        if (key != null && value != null && instance != null) {
            instance.setUserProperty(key, value);
        }
    }

    public static void setScreenName(String screenName) {
        if (screenName == null) {
            return;
        }

        if (instance != null) {
            Bundle bundle = new Bundle();
            bundle.putString(Events.SCREEN_NAME, screenName);
            // The screen is reported as a screen_view event that carries the name under
            // Events.SCREEN_NAME.
            instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }
}
