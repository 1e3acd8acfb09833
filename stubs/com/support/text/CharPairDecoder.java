// Stand-in for the string decoder com.support.text.CharPairDecoder that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.support.text;

public final class CharPairDecoder {

    private CharPairDecoder() {
    }

    public static void decode(char[] pair, char a, char b, char c, char d) {
    }
}
