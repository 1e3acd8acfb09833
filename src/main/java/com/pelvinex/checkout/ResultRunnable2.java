/*
 * Runs on behalf of a checkout activity to open a URI through the activity's payment state. It
 * does this once per activity, first dispatching a launch analytics event. The static cursor and
 * counter are stepped on each run and decode call, and the closing branch depends on their values.
 */
package com.pelvinex.checkout;

import android.net.Uri;

final class ResultRunnable2 implements Runnable {
    private static long seed = -8210663461025397962L;
    private static int cursor, counter = 1;
    private static char[] table = new char[] {'C', '\u4375', '\u8638'};
    private CheckoutActivity2 activity;
    private Uri uri;

    ResultRunnable2(final CheckoutActivity2 activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int next = cursor + 79;
        counter = next % 128;
        // The launch goes ahead only when the activity hasn't launched yet and has a payment
        // state; marking it first makes a repeat run skip this block.
        if (!CheckoutActivity2.isLaunched(activity) && CheckoutActivity2.paymentStateOf(activity) != null) {
            next = cursor + 71;
            counter = next % 128;
            CheckoutActivity2.markLaunched(activity);
            AnalyticsCategory category = AnalyticsCategory.LAUNCH;
            category.setValue(decodeString(3, '\0', 0).intern());
            Analytics2.AnalyticsEvent analyticsEvent = Analytics2.AnalyticsEvent.SECOND;
            Analytics2.initialize();

            Analytics2.dispatchEvent(category, AnalyticsAction.CLICK, AnalyticsLabel.BACK);
            CheckoutActivity2.paymentStateOf(activity).openUrl(uri, activity);
        }
        next = cursor + 101;
        counter = next % 128;
        // Ends normally for an odd value: with cursor at 0, next is 101 and run returns; an even
        // value reaches throw null, which raises a NullPointerException.
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    private static String decodeString(int size, char deobfuscated, int offset) {
        char[] result = new char[size];
        int index = 0;

        int next = counter + 91;
        cursor = next % 128;

        while (index < size) {
            next = counter + 39;
            cursor = next % 128;
            // Each output character mixes the table entry with its index times the seed and with
            // the given character.
            result[index] = (char) (int) (table[offset + index] ^ index * seed ^ deobfuscated);
            ++index;
        }
        return new String(result);
    }
}
