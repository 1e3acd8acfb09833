// Stand-in for the string decoder com.cipher.core.CharPairCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.cipher.core;

public final class CharPairCipher {

    private CharPairCipher() {
    }

    public static void transformPair(char[] pair, char a, char b, char c, char d) {
    }
}
