/*
 * Fans analytics calls out to up to three back-end wrapper classes through static methods, with
 * the Types enum picking the targets per call and ALL meaning every one of them. Most state is
 * static. init must run first, because FireAnalytics drops calls until its instance exists, and
 * init also sets hasGoogleService, which later gates some calls. Screen tracking keeps the latest
 * name in currentScreen. The injected instance is used only to set the Firebase user id on the
 * FirebaseAnalytics object handed to its constructor.
 */
package com.garlaro.solnovo.data.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlaro.solnovo.data.analytics.firebase.FireAnalytics;
import com.garlaro.solnovo.data.analytics.salesmanago.SalesManagoAnalytics;
import com.garlaro.solnovo.data.analytics.tradedoubler.TradeDoubler;
import com.garlaro.solnovo.ui.utils.GmsUtil;

import dagger.Reusable;

import javax.inject.Inject;

@Reusable
public final class Analytics {

    public enum Types {ALL, SALES_MANAGO, FIREBASE, TRADEDOUBLER}

    /**
     * Holds the name last passed to startScreen, or null after stopScreen. It is public and
     * static, so any class can read or overwrite it.
     */
    public static String currentScreen;

    private final FirebaseAnalytics firebase;
    /**
     * Only the one-argument init sets this, so repeat calls to that init do nothing. The
     * two-argument init neither checks nor sets it, so calling it directly runs setup again.
     */
    private static boolean isAnalyticInitialized;
    /**
     * Every init call rewrites this from the GMS check. It stays false before init, so
     * setUserEmail called earlier skips the guarded call.
     */
    private static boolean hasGoogleService;

    @Inject
    Analytics(FirebaseAnalytics firebase) {
        this.firebase = firebase;
    }

    public void setUserId(String userId) {
        firebase.setUserId(userId);
    }

    public static void init(Context context) {
        if (!isAnalyticInitialized) {
            isAnalyticInitialized = true;
            init(context, Types.ALL);
        }
    }

    public static void init(Context context, Types type) {
        // A null type is treated as ALL.
        Types selectedType = type == null ? Types.ALL : type;
        hasGoogleService = GmsUtil.isGmsAvailable(context);
        // In the ALL case the TRADEDOUBLER back end starts only when GMS is available. Passing
        // TRADEDOUBLER explicitly starts it without that check.
        switch (selectedType) {
            case SALES_MANAGO:
                SalesManagoAnalytics.init(context);
                break;
            case FIREBASE:
                FireAnalytics.init(context);
                break;
            case TRADEDOUBLER:
                TradeDoubler.init(context);
                break;
            case ALL:
                SalesManagoAnalytics.init(context);
                FireAnalytics.init(context);
                if (hasGoogleService) {
                    TradeDoubler.init(context);
                }
                break;
        }
    }

    /**
     * Only SALES_MANAGO and FIREBASE are checked, so ALL and TRADEDOUBLER report false. A null
     * argument throws NullPointerException from the switch.
     */
    public static boolean isInitialized(Types analyticsType) {
        switch (analyticsType) {
            case SALES_MANAGO: {
                return SalesManagoAnalytics.isInitialized();
            }
            case FIREBASE: {
                return FireAnalytics.isInitialized();
            }
            default:
                return false;
        }
    }

    public static void logEvent(String event, Bundle params) {
        logEvent(event, params, Types.ALL);
    }

    /**
     * A null or empty varargs array falls back to ALL. Listing ALL together with a specific type
     * logs to that back end twice, e.g. (ALL, FIREBASE) sends the event to Firebase twice. A null
     * element throws from the switch.
     */
    public static void logEvent(String event, Bundle params, Types... analyticsTypes) {
        if (analyticsTypes == null || analyticsTypes.length == 0) {
            analyticsTypes = new Types[]{Types.ALL};
        }

        for (Types analyticsType : analyticsTypes) {
            switch (analyticsType) {
                case SALES_MANAGO: {
                    SalesManagoAnalytics.logEvent(event, params);
                    break;
                }
                case FIREBASE: {
                    FireAnalytics.logEvent(event, params);
                    break;
                }
                case TRADEDOUBLER: {
                    TradeDoubler.trackSale(event, params);
                    break;
                }
                case ALL: {
                    SalesManagoAnalytics.logEvent(event, params);
                    FireAnalytics.logEvent(event, params);
                    // Unlike init, ALL here makes the sale call without checking hasGoogleService.
                    TradeDoubler.trackSale(event, params);
                    break;
                }
            }
        }
    }

    /**
     * The email goes to at most two back ends and is never sent to Firebase.
     */
    public static void setUserEmail(String email) {
        SalesManagoAnalytics.syncEmail(email);
        if (hasGoogleService) {
            TradeDoubler.setUserEmail(email);
        }
    }

    public static void setUserProperty(String key, String value) {
        SalesManagoAnalytics.setUserProperty(key, value);
        FireAnalytics.setUserProperty(key, value);
    }

    /**
     * Each call also logs a Firebase screen_view through FireAnalytics. A null name sends nothing
     * but still becomes currentScreen.
     */
    public static void startScreen(String name) {
        if (currentScreen != null) {
            stopScreen();
        }
        FireAnalytics.setScreenName(name);
        currentScreen = name;
    }

    /**
     * Only clears currentScreen; nothing is sent to any back end.
     */
    public static void stopScreen() {
        if (currentScreen != null) {
            currentScreen = null;
        }
    }

    /**
     * Module start and stop events reach only one back end.
     */
    public static void startModule(String module, Bundle params) {
        SalesManagoAnalytics.startModule(module, params);
    }

    public static void stopModule(String module, Bundle params) {
        SalesManagoAnalytics.stopModule(module, params);
    }


    public static void trackOpenApp() {
        TradeDoubler.trackOpenApp();
    }

    public static void setTduid(String tduid) {
        TradeDoubler.setTduid(tduid);
    }

    public static String getTduid() {
        return TradeDoubler.getTduid();
    }
}
