/*
 * Receives the checkout activity's status broadcast for the owner session. It reads a failure flag
 * from the intent and re-enables launching either way. On success it passes two long extras to
 * setTimes; on failure it calls handleFailure, clears the session, builds a payment summary from a
 * fixed JSON string and posts it to the UI thread. In both cases it unregisters itself, so it
 * hears no further status broadcast until the next launch registers it again.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

final class ManualCheckoutWebSession$4 extends BroadcastReceiver {
    /**
     * Source characters for decodeString; each call copies params[1] characters starting at index
     * params[0].
     */
    private static char[] decodeTable = {};
    final ManualCheckoutWebSession owner;

    ManualCheckoutWebSession$4(ManualCheckoutWebSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean isFailed;
        isFailed = intent.getBooleanExtra(decodeString(false, "",
                new int[]{}).intern(), false);
        // Set before branching so launching is re-enabled whether the activity reported failure or
        // not.
        owner.launchAllowed = true;
        if (isFailed) {
            owner.handleFailure();
        } else {
            // Long.MAX_VALUE is returned for either time when its extra is absent from the intent.
            long nonce = intent.getLongExtra(decodeString(false,
                    "",
                    new int[]{}).intern(), Long.MAX_VALUE);
            long warn = intent.getLongExtra(decodeString(false,
                    "",
                    new int[]{}).intern(), Long.MAX_VALUE);
            owner.setTimes(nonce, warn);
        }

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(owner.getActivity());
        // owner.statusReceiver is this instance, so it stops listening here until
        // registerReceivers runs on the next launch.
        manager.unregisterReceiver(owner.statusReceiver);
        // A successful status ends here; only a failure goes on to build and deliver a summary.
        if (!isFailed) {
           return;
        }
        owner.clearSession();
        // If the decoded string does not parse as JSON the exception is caught and no summary
        // reaches the callback.
        try {
            JSONObject payloadJson = new JSONObject(decodeString(true,
                    "",
                    new int[]{}).intern());
            VisaPaymentSummary summary = new VisaPaymentSummary(payloadJson);
            // The summary is handed over through runOnUiThread, so the result callback is always
            // called on the UI thread.
            owner.getActivity().runOnUiThread(new ManualCheckoutWebSession$4$5(this, summary));
        } catch (JSONException e) {
        }
    }

    // params holds start, length, subtrahend and rotation for the decode table.
    private static String decodeString(boolean reverse, String mask, int[] params) {
        try {
            byte[] strArr = mask != null ? mask.getBytes("") : null;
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
                        // previous output char.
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
                    // Applied after any rotation and reversal, so it shifts every char no matter
                    // where it ended up.
                    decodeArray[i] -= params[2];
                }
            }

            return new String(decodeArray);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
