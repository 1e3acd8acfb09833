// Stand-in for the string decoder com.textcipher.core.CharPairCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.textcipher.core;

public final class CharPairCipher {

    private CharPairCipher() {
    }

    public static void transform(char[] pair, char a, char b, char c, char d) {
    }
}
