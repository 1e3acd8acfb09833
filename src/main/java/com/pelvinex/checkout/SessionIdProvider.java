/*
 * Builds a session identifier from the current time in seconds and a Settings.Secure value, caches
 * it in a static field and logs a fixed message when an id is set. getSessionId regenerates the id
 * on each call, getCachedSessionId only reads it, and setCachedSessionId replaces it. Text pieces
 * come from decodeString, which depends on seed being set first by initSeed.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.provider.Settings;

import java.util.logging.Level;
import java.util.logging.Logger;

final class SessionIdProvider {
    private static long seed;
    private static int sequence;
    private static String sessionId;
    static String logMessage;
    private static int index = 1;

    static {
        // initSeed has to run before any decodeString call, since every decode XORs with seed.
        initSeed();
        sessionId = null;
        // logMessage is built once here, while sessionId is still null, so later log calls print
        // this fixed text and not the current id.
        logMessage = new StringBuilder().append(decodeString("").intern()).append(sessionId).toString();
        int step = sequence + 5;
        index = step % 128;
        if (step % 2 == 0) {
            int trap = 32 / 0;
        }
    }

    static String getSessionId(Context context) {
        int step = index + 15;
        sequence = step % 128;
        if ((step % 2 != 0 ? 78 : 73) != 73) {
            String id = sessionId = generateSessionId(context);
            int trap = 20 / 0;
            if (id != null) {
                decodeString("").intern();
                Logger.getLogger(VisaCheckoutSdk.class.getName()).log(Level.INFO, logMessage);

                return sessionId;
            }
        } else {
            // A null from generateSessionId means building the id threw; the code then falls
            // through and returns an empty string.
            if ((sessionId = generateSessionId(context)) != null) {
                decodeString("").intern();
                Logger.getLogger(VisaCheckoutSdk.class.getName()).log(Level.INFO, logMessage);

                return sessionId;
            }
        }
        step = sequence + 23;
        index = step % 128;
        return "";
    }

    static String getCachedSessionId() {
        int base = index;
        int step = base + 45;
        int next = step % 128;
        sequence = next;
        String id = sessionId;
        // Callers never get null: with nothing cached the result is an empty string.
        if (id == null) {
            step = base + 49;
            sequence = step % 128;
            base += 67;
            sequence = base % 128;
            return "";
        }
        next += 75;
        index = next % 128;
        return id;
    }

    static void setCachedSessionId(String id) {
        sessionId = id;
        decodeString("").intern();

        // Logging happens only for a non-null id; passing null clears the cache without logging.
        if (sessionId != null) {
            int step = index + 45;
            sequence = step % 128;
            Logger.getLogger(VisaHybridPluginWebView.class.getName()).log(Level.INFO, logMessage);
            step = index + 101;
            sequence = step % 128;
        }

    }

    private static String generateSessionId(Context context) {
        String raw;
        try {
            raw = new StringBuilder().append(decodeString("").intern())
                    .append(System.currentTimeMillis() / 1000L)
                    .append(decodeString("").intern())
                    .append(Settings.Secure.getString(context.getContentResolver(), decodeString("").intern()))
                    .append(decodeString("").intern())
                    .toString();
        } catch (Exception e) {
            // Any exception while building the id is turned into a null result.
            decodeString("").intern();
            return null;
        }
        int step = sequence + 41;
        index = step % 128;
        if (step % 2 != 0) {
            return raw;
        }
        int trap = 57 / 0;
        return raw;
    }

    // The first character of the input is the key for the rest.
    private static String decodeString(String input) {
        char[] chars = null;
        if (input != null) {
            int step = index + 87;
            sequence = step % 128;
            chars = input.toCharArray();
        }

        char key = chars[0];
        int length = chars.length;

        char[] decoded = new char[length - 1];

        for (int i = 1; i < length; i++) {
            // Character i of the input is XORed with i times the key and with seed, then narrowed
            // to 16 bits; a 4-char input yields 3 decoded chars.
            decoded[i - 1] = (char) (chars[i] ^ i * key ^ seed);
        }

        String result = new String(decoded);
        int step = sequence + 43;
        index = step % 128;
        return result;
    }

    static void initSeed() {
        // Sets the XOR constant that every decodeString call uses.
        seed = -7967766990328856138L;
    }


}
