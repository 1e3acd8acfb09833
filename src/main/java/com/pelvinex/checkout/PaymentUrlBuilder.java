/*
 * Opens a payment URL in a Custom Tabs browser and handles choosing that browser. The constructor
 * builds one styled CustomTabsIntent; openUrl binds the Custom Tabs service once if no client is
 * held yet, then sets the URL, target package, redirect intent and extras on that intent and
 * starts it for a result. getSession creates a session lazily from the bound client and hands it
 * to the constructor's prefetch and the connection callback. The nested BrowserResolver picks the
 * browser package and caches it in a static field, so later calls reuse the first non-null choice.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.cipher.core.CharPairCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles selecting the correct Custom Tabs app and building the necessary Custom Tabs components.
 */
class PaymentUrlBuilder extends PaymentState {

    /**
     * Built once per instance and reused by every openUrl call, so extras and data set there stay
     * on the same Intent object between launches.
     */
    private final CustomTabsIntent customTabsIntent;

    /**
     * The prefetch via mayLaunchUrl only happens when a client is already bound, for example after
     * an earlier openUrl; on a first use the intent is just built.
     */
    PaymentUrlBuilder(Context context, Uri paymentUrl) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                .enableUrlBarHiding()
                .setToolbarColor(ContextCompat.getColor(context, R.color.visa_primary))
                .setShowTitle(true);
        this.customTabsIntent = builder.build();

        if (this.client != null) {
            CustomTabsSession session = getSession();
            if (session != null) {
                session.mayLaunchUrl(paymentUrl, null, null);
            }
        }
    }

    /**
     * Service binding is asynchronous, so the connection callback below runs later and this launch
     * does not wait for the warmed-up client or session.
     */
    @Override
    final void openUrl(Uri paymentUrl, Activity activity) {
        flowState = (flowCounter + 43) % 128;
        if (client == null) {
            // A null package means no installed browser exposes the Custom Tabs service, and
            // binding is skipped entirely.
            final String customTabsPackage = BrowserResolver.findCustomTabsPackage(activity);

            if (customTabsPackage != null) {
                connection = new CustomTabsServiceConnection() {

                    @Override
                    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                        // Storing the client here is what lets a later getSession call or a later
                        // constructor create a session and prefetch.
                        client = customTabsClient;
                        client.warmup(0L);
                        getSession();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        // Clearing the client makes the next getSession call drop its cached
                        // session and the next openUrl bind again.
                        client = null;
                    }
                };

                CustomTabsClient.bindCustomTabsService(activity, customTabsPackage, connection);
                flowState = (flowCounter + 15) % 128;
            }
        }

        // This second lookup normally returns the value cached by the call above; it may be null,
        // in which case setPackage below leaves the launch unrestricted so the system picks any
        // handler for the URL.
        String browserPackageName = BrowserResolver.findCustomTabsPackage(activity);

        if (customTabsIntent != null) {
            // Must run before startActivityForResult so the browser receives the explicit intent
            // back to CheckoutService.
            BrowserResolver.attachRedirect(activity, customTabsIntent.intent);

            customTabsIntent.intent.setData(paymentUrl);
            customTabsIntent.intent.setPackage(browserPackageName);

            customTabsIntent.intent.putExtra(decipher("").intern(), true);

            customTabsIntent.intent.putExtra(decipher("").intern(), true);

            Bundle bundle = new Bundle();
            bundle.putString(decipher("").intern(), decipher("").intern());
            customTabsIntent.intent.putExtra(decipher("").intern(), bundle);

            customTabsIntent.intent.putExtra(decipher("").intern(), Uri.parse(decipher("").intern() + activity.getPackageName()));
            // The request code 512 is what the caller's onActivityResult sees when the tab closes.
            activity.startActivityForResult(customTabsIntent.intent, 512);
        }
    }


    /**
     * Returns one session per connected client: it creates the session only when a client exists
     * and none is cached, and resets it to null whenever the client is gone.
     */
    final CustomTabsSession getSession() {
        flowState = (flowCounter + 97) % 128;
        if (client == null) {
            session = null;
        } else if (session == null) {
            int step = (flowState + 79) % 128;
            flowCounter = step;
            session = client.newSession(null);
            if (step % 2 != 0) {
                throw null;
            }
            flowState = (flowCounter + 21) % 128;
        }
        return session;
    }

    private static char thirdKeyChar;
    private static char firstKeyChar;
    private static char fourthKeyChar;
    private static char secondKeyChar;
    private static String tag;
    static int flowCounter;
    static int flowState = 1;

    /**
     * Reads the input two chars at a time and passes each pair through CharPairCipher with the
     * four static key chars, so the input length must be even and initKeys must have run first.
     * The first decoded char gives the result length; if it decodes to 5, the result is decoded
     * chars 1 to 5.
     */
    private static String decipher(String str) {
        flowCounter = (flowState + 47) % 128;
        char[] input = str != null ? str.toCharArray() : null;
        char[] output = new char[input.length];
        flowCounter = (flowState + 121) % 128;
        for (int i = 0; i < input.length; i += 2) {
            char[] pair = new char[2];
            pair[0] = input[i];
            int next = i + 1;
            pair[1] = input[next];
            CharPairCipher.transformPair(pair, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar);
            output[i] = pair[0];
            output[next] = pair[1];
        }
        // the first decoded char holds the length of the text that follows
        int value = output[0];
        return new String(output, 1, value);
    }

    /**
     * Supplies the four key chars that decipher passes to CharPairCipher for every pair.
     */
    static void initKeys() {
        firstKeyChar = (char) 2203;
        thirdKeyChar = (char) 2858;
        fourthKeyChar = (char) 62240;
        secondKeyChar = (char) 62100;
    }

    static {
        // Runs when the class is first loaded, so the keys are in place before any decipher call.
        initKeys();
        tag = "";
        int step = (flowState + 39) % 128;
        flowCounter = step;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stateless apart from static fields, so its package cache is shared by every
     * PaymentUrlBuilder in the process.
     */
    static final class BrowserResolver {
        private static String browserName;
        private static long xorKey = -519468257515216880L;
        private static char[] encodedChars = {};
        private static int callbackSequence = 1;
        private static int serviceCallbackRetries = 0;

        /**
         * The extra carries an explicit intent naming CheckoutService in this app's own package,
         * built from the context's package name and the class's canonical name.
         */
        static void attachRedirect(Context context, Intent intent) {
            Intent redirectIntent = new Intent().setClassName(context.getPackageName(), Objects.requireNonNull(CheckoutService.class.getCanonicalName()));
            intent.putExtra(decodeString(43, (char) 28731, 0).intern(), redirectIntent);
            int step = (serviceCallbackRetries + 17) % 128;
            callbackSequence = step;
            if (step % 2 != 0) {
                return;
            }
            throw null;
        }

        /**
         * Finds a package on the device that matches our required criteria: It must have a service to support Custom Tabs and be the default handler, if it is installed.
         * If the default cannot be used, a package from a fixed preference list is chosen, otherwise null. The result is cached.
         *
         * @param context for the package manager
         * @return the package to open Custom Tabs with or null if none found
         */
        static String findCustomTabsPackage(Context context) {
            String str = browserName;
            if (str != null) {
                return str;
            }
            PackageManager packageManager = context.getPackageManager();

            // The same view intent is used both to find the default handler and to list every
            // activity that can handle it.
            Intent activityIntent = new Intent(decodeString(26, (char) 64419, 43).intern(), Uri.parse(decodeString(22, (char) 0, 69).intern()));
            ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
            String defaultViewHandlerPackageName = defaultViewHandlerInfo != null ? defaultViewHandlerInfo.activityInfo.packageName : null;
            List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0);
            List<String> packagesSupportingCustomTabs = new ArrayList<>();
            // A browser counts only if it also answers a service intent with the decoded action,
            // which keeps apps that can view the URL but offer no Custom Tabs service out of the
            // list.
            for (ResolveInfo info : resolvedActivityList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction(decodeString(51, (char) 52189, 91).intern());
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }

            // An empty list is not cached, since browserName stays null, so the next call queries
            // the package manager again.
            if (packagesSupportingCustomTabs.isEmpty()) {
                browserName = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                serviceCallbackRetries = (callbackSequence + 19) % 128;
                browserName = packagesSupportingCustomTabs.get(0);
            } else {
                // The default handler wins only if it is named, supports Custom Tabs and
                // hasMatchingFilter finds no activity with both authorities and paths in its
                // filter.
                if ((!TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasMatchingFilter(context, activityIntent)) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                    int step = (serviceCallbackRetries + 73) % 128;
                    callbackSequence = step;
                    browserName = defaultViewHandlerPackageName;
                    if (step % 2 == 0) {
                        throw null;
                    }
                } else {
                    // Falls back through a fixed preference order where the first match wins; if
                    // none is present, browserName stays null, as it was on entry.
                    if (packagesSupportingCustomTabs.contains(decodeString(18, (char) 47919, 142).intern())) {
                        int step = (callbackSequence + 77) % 128;
                        serviceCallbackRetries = step;
                        browserName = decodeString((step % 2 != 0 ? 120 : 18), (char) 47919, (step % 2 != 0 ? 5501 : 142)).intern();
                    } else if (packagesSupportingCustomTabs.contains(decodeString(15, (char) 0, 160).intern())) {
                        browserName = decodeString(15, (char) 0, 160).intern();
                    } else if (packagesSupportingCustomTabs.contains(decodeString(14, (char) 25531, 175).intern())) {
                        int step = (callbackSequence + 101) % 128;
                        serviceCallbackRetries = step;
                        browserName = decodeString((step % 2 != 0 ? 52 : 14), (char) 25531, (step % 2 != 0 ? 26727 : 175)).intern();
                    } else if (packagesSupportingCustomTabs.contains(decodeString(30, (char) 2474, 189).intern())) {
                        browserName = decodeString(30, (char) 2474, 189).intern();
                        callbackSequence = (serviceCallbackRetries + 99) % 128;
                    } else if (packagesSupportingCustomTabs.contains(decodeString(19, (char) 52621, 219).intern())) {
                        callbackSequence = (serviceCallbackRetries + 39) % 128;
                        browserName = decodeString(19, (char) 52621, 219).intern();
                    }
                }
            }
            return browserName;
        }

        /**
         * Checks whether any activity resolved for the intent declares a filter with data authorities and data paths.
         */
        private static boolean hasMatchingFilter(Context context, Intent checkedIntent) {
            try {
                // Flag 64 is PackageManager.GET_RESOLVED_FILTER, which fills ResolveInfo.filter so
                // the checks below can read each filter's authorities and paths.
                List<ResolveInfo> matchingActivities = context.getPackageManager().queryIntentActivities(checkedIntent, 64);
                if (matchingActivities.size() == 0) {
                    return false;
                }
                // Returns true for the first entry whose filter has at least one data authority,
                // at least one data path and a non-null activityInfo.
                for (ResolveInfo intentActivity : matchingActivities) {
                    IntentFilter candidateFilter = intentActivity.filter;
                    if (candidateFilter == null) {
                        continue;
                    }
                    serviceCallbackRetries = (callbackSequence + 21) % 128;
                    if (candidateFilter.countDataAuthorities() == 0) {
                        continue;
                    }
                    callbackSequence = (serviceCallbackRetries + 85) % 128;
                    if (candidateFilter.countDataPaths() == 0) {
                        continue;
                    }
                    serviceCallbackRetries = (callbackSequence + 85) % 128;
                    if (intentActivity.activityInfo == null) {
                        continue;
                    }
                    callbackSequence = (serviceCallbackRetries + 65) % 128;
                    return true;
                }
                return false;
            } catch (RuntimeException e) {
                // the failure message is decoded but not used
                decodeString(52, (char) 0, 238).intern();
                // A query failure counts as no match, which keeps the default handler eligible in
                // findCustomTabsPackage.
                return false;
            }
        }

        /**
         * Builds each char by XORing encodedChars at offset plus index with index times xorKey and
         * with mask, truncated to 16 bits. The callers use back-to-back ranges: length 43 at
         * offset 0 ends where offset 43 begins, 43 plus 26 gives the next offset 69, and so on up
         * to offset 238.
         */
        private static String decodeString(int length, char mask, int offset) {
            int step = (serviceCallbackRetries + 89) % 128;
            callbackSequence = step;
            char[] chars = new char[length];
            for (int index = (step % 2 == 0 ? 1 : 0); index < length; index++) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            }
            String result = new String(chars);
            callbackSequence = (serviceCallbackRetries + 39) % 128;
            return result;
        }
    }
}
