/*
 * Handles taps on the checkout close button by sending a local broadcast through the activity it
 * was built with. The action text comes from decodeString, which reads its input back to front,
 * offsets each element by blockIndex, looks it up in a static alphabet and subtracts a fixed
 * shift. The useMode2 and useMode1 flags choose among key bytes, an encoded string and an int
 * array as input, and any exception is rethrown unchecked through rethrowUnchecked.
 */
package com.pelvinex.checkout;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class CloseClickListener implements View.OnClickListener {
    /**
     * Counters stepped by these methods and reduced modulo 128; counter starts at 1.
     */
    private static int stateIndex, counter = 1;
    private static char[] alphabet = new char[] {};
    /**
     * useMode2 is checked first, so while both flags are true only the key-byte path runs.
     */
    private static boolean useMode1 = true;
    /**
     * Subtracted from every alphabet entry in all three decode modes.
     */
    private static int shift = 98;
    private static boolean useMode2 = true;
    /**
     * Supplies the context for LocalBroadcastManager.getInstance.
     */
    private CheckoutActivity2 activity;

    CloseClickListener(CheckoutActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Passes blockIndex 127 with only the key argument set, which matches the key-byte path
        // that useMode2 selects.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(decodeString(127, null, null, "").intern()));
        int next = counter + 51;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    private static String decodeString(int blockIndex, String encoded, int[] stringPartIndex, String key) {
        try {
            int next = counter + 123;
            stateIndex = next % 128;
            // ISO-8859-1 encodes each char as one byte, so the byte count equals the char count;
            // Java bytes are signed, so a value above 127 turns negative before blockIndex is
            // added.
            byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;

            char[] encodedChars = null;
            if (encoded != null) {
                next = counter + 51;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                encodedChars = encoded.toCharArray();
            }

            char[] alphabet = CloseClickListener.alphabet;
            int seg = CloseClickListener.shift;
            int i = 0;

            if (useMode2) {
                int length = keyBytes.length;
                char[] decoded = new char[length];

                while (i < length) {
                    next = stateIndex + 117;
                    counter = next % 128;
                    // Reads keyBytes from the end, so the output is reversed; for example, with
                    // blockIndex 127 a byte of -56 selects alphabet[71], and 98 is subtracted from
                    // that char.
                    decoded[i] = (char) (alphabet[keyBytes[length - 1 - i] + blockIndex] - seg);
                    ++i;
                    next = counter + 3;
                    stateIndex = next % 128;
                }
                return new String(decoded);
            }
            if (useMode1) {
                int length = encodedChars.length;
                char[] decoded = new char[length];

                while (i < length) {
                    // Here blockIndex is subtracted rather than added, so each encoded char must
                    // be at least blockIndex to give a valid index.
                    decoded[i] = (char) (alphabet[encodedChars[length - 1 - i] - blockIndex] - seg);
                    ++i;
                }
                return new String(decoded);
            }
            int length = stringPartIndex.length;
            char[] decoded = new char[length];

            next = counter + 45;
            stateIndex = next % 128;
            while (i < length) {
                decoded[i] = (char) (alphabet[stringPartIndex[length - 1 - i] - blockIndex] - seg);
                ++i;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException leave this method unchanged,
            // without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
