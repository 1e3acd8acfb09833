// Stand-in for the string decoder com.codec.strings.PairCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.codec.strings;

public final class PairCipher {

    private PairCipher() {
    }

    public static void decode(char[] pair, char a, char b, char c, char d) {
    }
}
