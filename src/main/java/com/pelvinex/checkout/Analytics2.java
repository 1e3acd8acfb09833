/*
 * Analytics2 gives static access to one shared analytics queue built on JsonTaskQueue. init or
 * initWithProfile creates that instance from the app's label, version name and minimum SDK
 * version, then queues an init status event. Each dispatch and send method passes its call to the
 * instance and does nothing while no instance exists. drainQueue flushes pending events and clears
 * the instance, so a later init builds a new one. Fixed category text is stored as int arrays and
 * turned back into strings with a cipher key set when the class loads.
 */
package com.pelvinex.checkout;

import android.content.Context;
import com.guard.crypto.BlockCipher;

final class Analytics2 extends JsonTaskQueue {
    /**
     * Null until init or initWithProfile runs, and null again after drainQueue; every static
     * forwarder checks it first.
     */
    private static Analytics2 instance = null;

    private Analytics2(String appName, String versionName, String platformVersion) {
        super(appName, versionName, platformVersion);
    }

    private Analytics2(Profile profile, String appName, String versionName, String platformVersion) {
        super(profile, appName, versionName, platformVersion);
    }

    static void init(Context context) {
        // Only the first call creates the instance and reports status; later calls keep the
        // existing instance even if the context differs.
        if (instance == null) {
            instance = new Analytics2(
                    AppInfo.getAppLabel(context),
                    AppInfo.getVersionName(context),
                    AppInfo.getMinSdkVersion(context));
            reportStatus();
        }
    }

    static void initWithProfile(Context context, Profile profile) {
        // Whichever of init and initWithProfile runs first wins; the other then does nothing.
        if (instance == null) {
            instance = new Analytics2(
                    profile,
                    AppInfo.getAppLabel(context),
                    AppInfo.getVersionName(context),
                    AppInfo.getMinSdkVersion(context));
            reportStatus();
        }
    }

    private static void reportStatus() {
        AnalyticsCategory analyticsCategory = AnalyticsCategory.DEFAULT;
        // Chooses between two decoded category values depending on AppInfo.isClassPresent; both
        // arrays share their first pair and keep 7 or 8 characters.
        if (!AppInfo.isClassPresent()) {
            analyticsCategory.setValue(decodeText(new int[]{1103151957, -33361392, 592758303, -1014489407}, 7).intern());
        } else {
            analyticsCategory.setValue(decodeText(new int[]{1103151957, -33361392, -660348980, -1891083490}, 8).intern());
        }
        // Reached only from init paths right after the instance is assigned, so instance is not
        // null here.
        instance.addResponseRequest(analyticsCategory, EventSource.SDK, AnalyticsAction.INIT, AnalyticsLabel.STATUS);
    }

    static void sendMessage(String message) {
        if (instance != null) {
            instance.setEndpoint(message);
        }
    }

    static void sendMessageWithParts(String part1, String part2, String part3) {
        if (instance != null) {
            instance.configure(part1, part2, part3);
        }
    }

    static void dispatchEvent(AnalyticsCategory category, AnalyticsAction action, AnalyticsLabel label) {
        if (instance != null) {
            instance.addRequest(category, action, label);
        }
    }

    static void dispatchFullEvent(AnalyticsCategory category, EventSource source, AnalyticsAction action, AnalyticsLabel label) {
        if (instance != null) {
            instance.addResponseRequest(category, source, action, label);
        }
    }

    static void dispatchError(AnalyticsCategory category, AnalyticsAction action, AnalyticsLabel label, Throwable error) {
        if (instance != null) {
            instance.addFailure(category, action, label, error);
        }
    }

    static void drainQueue() {
        if (instance != null) {
            instance.flush();
        }
        // Cleared even when the instance was already null, so the next init always starts fresh.
        instance = null;
    }

    /**
     * Lifecycle points at which the pending events are sent.
     */
    enum AnalyticsEvent {
        FIRST, SECOND, RELOAD_BUTTON, SUMMARY, INIT, INIT_ALT, POPUP, DISMISSED
    }

    /**
     * Sends the events that are still pending, if the instance is set up.
     */
    static void initialize() {
        if (instance != null) {
            instance.flush();
        }
    }

    static void track(AnalyticsCategory category, AnalyticsLabel label) {
        // Shorthand for dispatchEvent with the RESULT action.
        dispatchEvent(category, AnalyticsAction.RESULT, label);
    }

    /**
     * The label for a result status: the label named like the status's last part, else DEFAULT.
     */
    static AnalyticsLabel label(String status) {
        if (status != null) {
            // Takes the text after the last dot, so "a.b.success" becomes "SUCCESS"; with no dot,
            // lastIndexOf gives -1 and the whole string is used. Locale.ROOT keeps the
            // upper-casing the same on every device locale.
            String name = status.substring(status.lastIndexOf('.') + 1).toUpperCase(java.util.Locale.ROOT);
            for (AnalyticsLabel label : AnalyticsLabel.values()) {
                if (label.name().equals(name)) {
                    return label;
                }
            }
        }
        return AnalyticsLabel.DEFAULT;
    }

    /**
     * Filled by the static initializer before any decodeText call can run.
     */
    private static int[] keyData;

    private static void initKeyData() {
        keyData = new int[] {
                -1964826805, 1023071212, -210889742, 1883219354, -652543132, -524235856, -1401777565, 1197157684,
                930700889, 1703910325, -913620487, 1560330009, -1448468244, -812104663, -1643336955, -795543810,
                -1379709234, -1646163359
        };
    }

    // Decrypts a string stored as packed int pairs, keeping the first size characters.
    private static String decodeText(int[] ints, int size) {

        char[] chars = new char[4];
        char[] out = new char[ints.length << 1];
        // The cipher works on a fresh copy, leaving keyData unchanged whatever transform does with
        // the array.
        int[] key = keyData.clone();

        // Each step splits two ints into their high and low 16 bits, giving four chars; 4 ints
        // give 8 chars. The array length must be even, and size at most twice the length.
        for (int i = 0 ; i < ints.length ; i += 2) {
            chars[0] = (char) (ints[i] >> 16);
            chars[1] = (char) (ints[i]);
            chars[2] = (char) (ints[i + 1] >> 16);
            chars[3] = (char) (ints[i + 1]);
            // The output is read back from chars, so the transform works in place on this block.
            BlockCipher.transform(chars, key, false);
            out[i << 1    ] = chars[0];
            out[(i << 1) + 1] = chars[1];
            out[(i << 1) + 2] = chars[2];
            out[(i << 1) + 3] = chars[3];
        }
        String decodedString = new String(out, 0, size);
        return decodedString;
    }

    static {
        // Runs when the class loads, before reportStatus can call decodeText.
        initKeyData();
    }
}
