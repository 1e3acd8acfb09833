/*
 * Runs on the UI thread to start the checkout activity for a manual launch. It checks the owner
 * session's launchAllowed flag and the network monitor, recording a failure event and stopping if
 * either check ends the launch. Otherwise it clears the flag so repeat launches are refused until
 * the status receiver sets it back, and registers the session's receivers. It then creates a fresh
 * session id, passes it both to sendMessage and to the activity intent, and starts the activity.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

final class ManualCheckoutWebSession$2$4 implements Runnable {
    /**
     * Source characters for decodeString; each call copies params[1] characters starting at index
     * params[0].
     */
    private static char[] decodeTable = {};
    private ManualCheckoutWebSession$2 owner;

    ManualCheckoutWebSession$2$4(ManualCheckoutWebSession$2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The flag stays false from a launch until the status broadcast arrives, so a second
        // launch in that window only logs a failure.
        if (!owner.owner.launchAllowed) {
            Analytics2.dispatchEvent(AnalyticsCategory.MANUAL_LAUNCH, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.FAILURE);
            return;
        }
        if (NetworkMonitor.isConnected(owner.owner.getActivity())) {
          Analytics2.dispatchEvent(AnalyticsCategory.MANUAL_LAUNCH, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.FAILURE);
          return;
        }
        // Cleared before anything else is started so a repeated tap cannot start a second
        // activity.
        owner.owner.launchAllowed = false;
        Analytics2.dispatchEvent(AnalyticsCategory.MANUAL_LAUNCH, AnalyticsAction.MANUAL_CHECKOUT, AnalyticsLabel.SUCCESS);
        // Receivers are registered before startActivity so they are in place by the time the new
        // activity can broadcast.
        owner.owner.registerReceivers();
        // Launch an activity
        String sessionId = UUID.randomUUID().toString();
        Intent launchIntent = new Intent(owner.owner.getContext(), CheckoutActivity.class);
        launchIntent.putExtra(decodeString(false, "",
                new int[]{}).intern(), sessionId);
        owner.owner.sendMessage(sessionId);
        owner.owner.getContext().startActivity(launchIntent);
        // Only a CheckoutWebClient web view gets the started notice; any other web view is left
        // alone.
        if (owner.owner.getWebView() instanceof CheckoutWebClient) {
            ((CheckoutWebClient)owner.owner.getWebView()).onCheckoutStarted();
        }
    }

    // params holds start, length, subtrahend and rotation for the decode table.
    private static String decodeString(boolean reverse, String mask, int[] params) {
        try {
            byte[] strArr = mask != null ? mask.getBytes("ISO-8859-1") : null;
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] decodeArray = new char[length];

            // Throws ArrayIndexOutOfBoundsException if start plus length runs past the end of the
            // table.
            System.arraycopy(decodeTable, start, decodeArray, 0, length);
            if (strArr != null) {
                char lastVal = 0;
                char[] decData2 = new char[length];
                int iter = 0;
                while(iter < length) {
                    if(strArr[iter] != 1) {
                        // Each char is doubled, plus one where the mask byte is 1, minus the
                        // previous output char, so every output char depends on the one before it.
                        decData2[iter] = (char)(((decodeArray[iter] << 1)) - lastVal);
                    } else {
                        decData2[iter] = (char)(((decodeArray[iter] << 1) + 1) - lastVal);
                    }
                    lastVal = decData2[iter];
                    iter++;
                }
                decodeArray = decData2;
            }
            if (rotation > 0) {
                char[] decDatCP = new char[length];
                System.arraycopy(decodeArray, 0, decDatCP, 0, length);
                // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes
                // cdeab.
                System.arraycopy(decDatCP, 0, decodeArray, length - rotation, rotation);
                System.arraycopy(decDatCP, rotation, decodeArray, 0, length - rotation);
            }
            if (reverse) {
                char[] revDecData = new char[length];
                for(int i = 0; i < length; i++) {
                    revDecData[i] = decodeArray[length - i - 1];
                }
                decodeArray = revDecData;
            }
            if (subtrahend > 0) {
                for(int i = 0; i < length; i++) {
                    // Reads params[2] directly, the same value as subtrahend.
                    decodeArray[i] -= params[2];
                }
            }

            return new String(decodeArray);
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this rethrow is not
            // expected to run.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast lets T be inferred as an unchecked type at the call site, so the checked
     * exception escapes undeclared; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
