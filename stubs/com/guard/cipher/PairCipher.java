// Stand-in for the string decoder com.guard.cipher.PairCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.cipher;

public final class PairCipher {

    private PairCipher() {
    }

    public static void decrypt(char[] pair, char a, char b, char c, char d) {
    }
}
