// Stand-in for the string decoder com.guard.cipher.CharPairCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.cipher;

public final class CharPairCipher {

    private CharPairCipher() {
    }

    public static void decrypt(char[] pair, char a, char b, char c, char d) {
    }
}
