package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

/**
 * Static helper utilities for the Visa Checkout SDK lifecycle and platform checks.
 */
final class CheckoutUtils {

    /**
     * Performs SDK setup: session, analytics, manager initialization with a profile, and crash handler install.
     *
     * @param context Application context
     * @param profile Current user profile
     */
    static void setUp(Context context, Profile profile) {
        SessionIdProvider.getSessionId(context);
        Analytics2.AnalyticsEvent event = Analytics2.AnalyticsEvent.INIT;
        Analytics2.initialize();
        Analytics2.initWithProfile(context, profile);
        CrashHandler.install();
    }

    /**
     * Resets internal singleton state and drains the pending queue.
     */
    static void resetAll() {
        JsonConfig.resetInstance();
        CrashHandler.uninstall();
        NetworkMonitor.unregister();
        Analytics2.drainQueue();
    }

    /**
     * Alternate initialization path that clears the cached session id and initializes without a profile.
     *
     * @param context Application context
     */
    static void initSdk(Context context) {
        SessionIdProvider.setCachedSessionId(null);
        Analytics2.AnalyticsEvent event = Analytics2.AnalyticsEvent.INIT_ALT;
        Analytics2.initialize();
        Analytics2.init(context);
        CrashHandler.install();
    }

    /**
     * Appends suffixes to a WebView's default user agent string.
     *
     * @param webView The WebView whose user agent should be modified
     * @param isDebug Selects which suffix is appended
     * @return The modified User-Agent string
     */
    static String buildUserAgent(WebView webView, boolean isDebug) {
        String suffix = isDebug ? decryptString(127, null, null, "").intern()
                : decryptString(127, null, null, "").intern();
        String userAgent = webView.getSettings().getUserAgentString();
        return userAgent + decryptString(127, null, null, "").intern() + suffix
                + decryptString(127, null, null, "").intern()
                + decryptString(127, null, null, "").intern();
    }

    /**
     * Walks up the View's context hierarchy to find and return the hosting Activity.
     *
     * @param view The View whose Activity should be located
     * @return The host Activity, or null if not found
     */
    static Activity findActivity(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Checks if a package is installed on the device.
     *
     * @param context     The Activity or application context
     * @param packageName Package name to look for on the device
     * @return true if the package is found on the device
     */
    static boolean isPackageInstalled(Context context, final String packageName) {
        try {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.equalsIgnoreCase(packageName)) {
                    return true;
                }
            }
        } catch (Exception exception) {
        }
        return false;
    }

    /**
     * Returns a consistent device name string based on manufacturer/model.
     *
     * @return Upper-cased device name
     */
    static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase();
        } else {
            return manufacturer.toUpperCase() + decryptString(127, null, null, "").intern() + model;
        }
    }

    /**
     * Resolves the display label of an app from its package name.
     *
     * @param context     Application context
     * @param packageName App's package name
     * @return App label string, else the package name, else a fixed fallback string
     */
    static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String label = (String) packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));

            if (!label.isEmpty()) {
                return label;
            }
        } catch (Exception exception) {
            decryptString(127, null, null, "").intern();
        }

        return (packageName != null && !packageName.isEmpty()) ? packageName
                : decryptString(127, null, null, "").intern();
    }

    /**
     * Gets the version name of an installed package.
     *
     * @param context     Application context
     * @param packageName App package name
     * @return Version name string or "-1" if not found
     */
    static String getAppVersion(Context context, String packageName) {
        String version;
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(packageName, 0);
            version = pkg.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = Integer.toString(-1);
        }
        return version;
    }

    /**
     * Clears internal cached state within the SDK (resets config, uninstalls the crash handler,
     * unregisters the network monitor and drains the queue).
     */
    static void clearState() {
        JsonConfig.resetInstance();
        CrashHandler.uninstall();
        NetworkMonitor.unregister();
        Analytics2.drainQueue();
    }
    private static char[] alphabet;
    private static boolean useKey;
    private static int shift;
    private static boolean useAltKey;
    static {
        initTables();
    }

    private static String decryptString(int flow, String key, int[] numericData, String encodedPayload) {
        byte[] rawInput;
        char[] keyChars;
        char[] resultBuffer;
        int modifier;
        try {
            rawInput = encodedPayload != null ? encodedPayload.getBytes("") : null;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
        keyChars = key != null ? key.toCharArray() : null;
        modifier = shift;

        if (useAltKey) {
            resultBuffer = new char[rawInput.length];
            for (int idx = 0; idx < resultBuffer.length; idx++) {
                resultBuffer[idx] = (char) (alphabet[rawInput[resultBuffer.length - 1 - idx] + flow] - modifier);
            }
        } else if (useKey) {
            resultBuffer = new char[keyChars.length];
            for (int idx = 0; idx < resultBuffer.length; idx++) {
                resultBuffer[idx] = (char) (alphabet[keyChars[resultBuffer.length - 1 - idx] - flow] - modifier);
            }
        } else {
            resultBuffer = new char[numericData.length];
            for (int idx = 0; idx < resultBuffer.length; idx++) {
                resultBuffer[idx] = (char) (alphabet[numericData[resultBuffer.length - 1 - idx] - flow] - modifier);
            }
        }

        return new String(resultBuffer);
    }

    static void initTables() {
        alphabet = new char[] {};
        useKey = true;
        shift = 166;
        useAltKey = true;
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
