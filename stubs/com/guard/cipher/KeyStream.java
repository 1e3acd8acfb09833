// Stand-in for the string decoder com.guard.cipher.KeyStream that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.cipher;

public final class KeyStream {

    private KeyStream() {
    }

    public static void advance(char[] key, char[] state, int index) {
    }
}
