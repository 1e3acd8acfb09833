/*
 * Wraps one static AmMonitoring instance and forwards module start and stop, custom events, email
 * sync and user properties to it. init must run first: until the instance is set, every public
 * send method does nothing, and if initLibrary throws the missing-properties exception, the error
 * goes to Crashlytics, the instance stays null and a later init tries again. Bundle parameters are
 * flattened into AmProperties by mapBundle, which hands each value to map for conversion by type;
 * one level of nested Bundle, or a one-element list holding a Bundle, is added with the parent key
 * and an underscore as prefix.
 */
package com.garlaro.solnovo.data.analytics.salesmanago;

import android.content.Context;
import android.os.Bundle;

import com.norrovio.exception.NotFoundRequiredPropertiesException;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.AmMonitoring;
import com.norrovio.lib.AmProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.util.ArrayList;

import timber.log.Timber;

public final class SalesManagoAnalytics {

    private static AmMonitoring instance;

    /**
     * The class is final and all its members are static; nothing shown creates it.
     */
    protected SalesManagoAnalytics() {
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void init(Context context) {
        // A null context is ignored, and once the instance is set further calls do nothing, so
        // setup happens at most once.
        if (instance == null && context != null) {
            try {
                instance = AmMonitor.initLibrary(context);
                instance.resolveRegistrationToken();
            } catch (NotFoundRequiredPropertiesException e) {
                // The failure is recorded, not rethrown, so the app keeps running with every send
                // method inert.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    public static void startModule(String module, Bundle params) {
        if (instance != null) {
            AmProperties properties = new AmProperties();

            if (params != null) {
                mapBundle(properties, params);
            }

            // With null params the event is still sent, carrying an empty property set.
            instance.eventStarted(module, properties);
        }
    }

    public static void stopModule(String module, Bundle params) {
        if (instance != null) {
            AmProperties properties = new AmProperties();

            if (params != null) {
                mapBundle(properties, params);
            }

            // Same mapping as startModule, but reported as the end of the module.
            instance.eventEnded(module, properties);
        }
    }

    public static void syncEmail(String email) {
        if (instance != null && email != null) {
            instance.syncEmail(email);
        }
    }

    public static void logEvent(String event, Bundle params) {
        if (event == null) {
            return;
        }

        if (instance != null) {
            AmProperties properties = new AmProperties();

            if (params != null) {
                mapBundle(properties, params);
            }

            // Custom events get a u_ prefix, so logEvent("view_item", null) is sent as
            // u_view_item; module start and stop keep their names unchanged.
            instance.eventCustom("u_" + event, properties);
        }
    }

    public static void setUserProperty(String name, String value) {
        // A null name or value drops the call; each call sends exactly one property.
        if (name == null || value == null) {
            return;
        }

        if (instance != null) {
            AmProperties properties = new AmProperties();
            properties.addProperty(name, value);
            instance.sendUserProperties(properties);
        }
    }

    private static void mapBundle(AmProperties properties, Bundle bundle) {

        // Each top-level key goes through map first, which adds plain values and only marks
        // containers as handled; containers are expanded just below.
        for (String key : bundle.keySet()) {
            String subfix = "";

            map(properties, bundle, key, subfix);

            // nested values are flattened with the parent key as prefix
            if (bundle.get(key) instanceof ArrayList) {
                ArrayList list = (ArrayList) bundle.get(key);
                // Lists of any other size are skipped, and so is a single element that is not a
                // Bundle.
                if (list != null && list.size() == 1 && list.get(0) instanceof Bundle) {
                    Bundle data = ((Bundle) (list.get(0)));
                    for (String subKey : data.keySet()) {
                        // Key item holding sub key price yields property item_price; containers
                        // inside data are not expanded further, since map only marks them handled.
                        subfix = key + "_";
                        map(properties, data, subKey, subfix);
                    }
                }
            } else if (bundle.get(key) instanceof Bundle) {
                Bundle data = ((Bundle) bundle.get(key));
                for (String subKey : data.keySet()) {
                    subfix = key + "_";
                    map(properties, data, subKey, subfix);
                }
            }
        }
    }

    /**
     * Tests the value's runtime type in a fixed order and adds it under subfix + key; Long is
     * converted, so 5L is added as BigDecimal 5.
     */
    private static void map(AmProperties properties, Bundle bundle, String key, String subfix) {

        boolean match = false;

        if (bundle.get(key) instanceof BigDecimal) {
            match = true;
            properties.addProperty(subfix + key, (BigDecimal) bundle.get(key));
        } else if (bundle.get(key) instanceof Double) {
            match = true;
            properties.addProperty(subfix + key, ((Double) bundle.get(key)).doubleValue());
        } else if (bundle.get(key) instanceof Float) {
            match = true;
            properties.addProperty(subfix + key, ((Float) bundle.get(key)).floatValue());
        } else if (bundle.get(key) instanceof Integer) {
            match = true;
            properties.addProperty(subfix + key, ((Integer) bundle.get(key)).intValue());
        } else if (bundle.get(key) instanceof Long) {
            match = true;
            BigDecimal bigDecimal = BigDecimal.valueOf(((Long) bundle.get(key)).longValue());
            properties.addProperty(subfix + key, bigDecimal);
        } else if (bundle.get(key) instanceof Boolean) {
            match = true;
            properties.addProperty(subfix + key, ((Boolean) bundle.get(key)).booleanValue());
        } else if (bundle.get(key) instanceof String) {
            match = true;
            properties.addProperty(subfix + key, (String) bundle.get(key));
        } else if (bundle.get(key) instanceof ArrayList || bundle.get(key) instanceof Bundle) {
            match = true;
        }

        // Any other type, such as a Short or a char array, and any null value, is skipped with
        // only a warning log.
        if (!match) {
            if (bundle.get(key) == null) {
                Timber.w("Unhandled value " + key + " of class null.");
            } else {
                Timber.w("Unhandled value " + key + " of class " + bundle.get(key).getClass().getSimpleName() + ".");
            }
        }
    }
}
