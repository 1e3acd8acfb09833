/*
 * Builds strings from a call, its request and a profile, and assembles every fixed piece with
 * decodeString, which reads characters from a static table set up by initTables. buildCacheKey
 * joins the call id, the request or a default, and whether two packages are installed.
 * describeProfile lists profile fields and stops at the first getter that throws. Every decode
 * updates the shared static counters keyIndex and keyStep, and the parity of keyStep picks which
 * comparison buildCacheKey makes.
 */
package com.pelvinex.checkout;

import android.content.Context;

final class CacheKeyFactory {
    private static int keyIndex;
    private static long seed;

    private static int keyStep = 0;

    private static char[] decodeTable;

    /**
     * The result always starts with callId and always ends with two install flags; only the middle
     * part depends on the request.
     */
    static String buildCacheKey(Context context, String callId, String request) {
        String cacheKey = callId + decodeString(30, '\ua47c', 0).intern();
        // The 47/42 choice only tests whether request is non-null; a null request takes the else
        // branch and gets a decoded default.
        if ((request != null ? 47 : 42) == 47) {
            keyStep = (keyIndex + 107) % 128;
            // With keyStep = (keyIndex + 107) % 128, keyIndex 0 gives 107, which is odd, so the
            // first comparison runs. A match appends the request unchanged after one separator;
            // otherwise the request is lowercased after a different separator.
            cacheKey = (keyStep % 2 != 0 ? request.toString().equalsIgnoreCase(decodeString(14, '\0', 30).intern()) : request.toString().equalsIgnoreCase(decodeString(54, '\0', 98).intern())) ? cacheKey + decodeString(1, '\u2dc0', 44).intern() + request : cacheKey + decodeString(7, '\ue56f', 45).intern() + request.toLowerCase();
        } else {
            cacheKey = cacheKey + decodeString(7, '\ue56f', 45).intern() + decodeString(8, '\ub78d', 52).intern().toLowerCase();
            keyStep = (keyIndex + 99) % 128;
            int i = keyStep % 2;
        }
        // String.valueOf on a boolean gives "true" or "false", so the key changes when either
        // package's install state changes.
        return cacheKey + decodeString(22, '\ua015', 120).intern() + String.valueOf(CheckoutUtils.isPackageInstalled(context, decodeString(36, '\uf663', 60).intern())) + decodeString(23, '\u2c07', 142).intern() + String.valueOf(CheckoutUtils.isPackageInstalled(context, decodeString(24, '\u6c3b', 96).intern()));
    }

    /**
     * If getEnvironment throws, the result is empty. A failing getApiKey or getProfileName returns
     * the text so far plus a decoded suffix, and a failing getExternalClientId returns the text so
     * far unchanged.
     */
    static String describeProfile(Profile profile) {
        StringBuilder sb = new StringBuilder();
        StringBuilder append;
        try {
            append = sb.append(profile.getEnvironment()).append(decodeString(32, '\0', 165).intern());
        } catch (Exception e) {
            return "";
        }
        keyIndex = (keyStep + 71) % 128;
        int i2 = keyIndex % 2;
        append = append.append(decodeString(8, '\ub46f', 197).intern());
        try {
            append = append.append(profile.getApiKey());
        } catch (Exception e) {
            return append.append(decodeString(45, '\0', 205).intern()).toString();
        }
        append = append.append(decodeString(13, '\ua35c', 250).intern());
        try {
            append = append.append(profile.getProfileName());
        } catch (Exception e) {
            return append.append(decodeString(32, '\0', 263).intern()).toString();
        }
        keyIndex = (keyStep + 43) % 128;
        int i3 = keyIndex % 2;
        append = append.append(decodeString(14, '\0', 295).intern()).append(decodeString(18, '\0', 309).intern());
        try {
            append = append.append(profile.getExternalClientId());
        } catch (Exception e) {
            return append.toString();
        }
        return append.toString();
    }

    static {
        keyStep = 1;
        initTables();
        int i = keyIndex + 119;
        keyStep = i % 128;
        if (i % 2 == 0) {
            ((CacheKeyFactory) null).superHashCode();
            throw null;
        }
    }

    /**
     * Sets the seed and table that decodeString reads; the static initializer runs it before any
     * decode.
     */
    static void initTables() {
        seed = -8387044594133990131L;
        decodeTable = new char[]{};
    }

    // Decodes a string from the character table using the given key and offset.
    private static String decodeString(int length, char key, int point) {
        keyStep = (keyIndex + 71) % 128;
        int i = keyStep % 2;
        char[] chars = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            keyIndex = (keyStep + 13) % 128;
            int i3 = keyIndex % 2;
            // Casting the long seed to int keeps its low 32 bits. Because the mask is multiplied
            // by the position, position 0 is masked by the key alone. The char cast keeps the low
            // 16 bits of the XOR, and point + length must stay within the table.
            int i4 = i2 * ((int) seed);
            char c = decodeTable[point + i2];
            chars[i2] = (char) ((c ^ i4) ^ key);
        }
        String res = new String(chars);
        keyIndex = (keyStep + 115) % 128;
        int i5 = keyIndex % 2;
        return res;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
