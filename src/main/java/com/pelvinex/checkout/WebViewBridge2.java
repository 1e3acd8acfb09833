/*
 * Extends the bridge by registering a CancelHandler2 and a ResultHandler in the inherited handler
 * map under keys built by decodeString. Both handlers keep this bridge and reach its activity and
 * host through it. decodeString takes its first character as a key and unmasks the rest with it
 * and the seed set by resetSeed. unregisterReceiver2 defers to the base and updates the shared
 * counters around that call.
 */
package com.pelvinex.checkout;

import android.webkit.WebView;

final class WebViewBridge2 extends WebViewBridge {
    private static int initFlag = 1;
    private static long initSeed;
    private static int initIndex;

    WebViewBridge2(WebView webView, CheckoutState checkoutState, LaunchReadyRegistrar registrar) {
        super(webView, checkoutState, registrar);
        getHandlers().put(decodeString("").intern(), new CancelHandler2(this));
        getHandlers().put(decodeString("").intern(), new ResultHandler(this));
    }

    @Override
    protected final void unregisterReceiver2() {
        initFlag = (initIndex + 5) % 128;
        int i = initFlag % 2;
        super.unregisterReceiver2();
        initIndex = (initFlag + 7) % 128;
        int i2 = initIndex % 2;
    }

    // The first character is the key for the remaining characters.
    private static String decodeString(String str) {
        char[] chars = null;
        if (str != null) {
            int i = initFlag + 67;
            initIndex = i % 128;
            if (i % 2 != 0) {
                str.toCharArray();
                ((WebViewBridge2) null).superHashCode();
                throw null;
            }
            chars = str.toCharArray();
        }
        char key = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            int i3 = initIndex + 17;
            initFlag = i3 % 128;
            int i4 = i3 % 2;
            // The int ^ long expression becomes a long, so the position-2 character is XORed with
            // 2 * key and the whole seed, then cut to its low 16 bits.
            decoded[i - 1] = (char) (int) (chars[i] ^ i * key ^ initSeed);
        }
        return new String(decoded);
    }

    /**
     * Sets the seed that decodeString applies; the static initializer calls it before any key is
     * decoded.
     */
    static void resetSeed() {
        initSeed = -6416707467426857961L;
    }

    static {
        resetSeed();
        int i = initFlag + 51;
        initIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
