// Stand-in for the string decoder com.guard.text.CharCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.text;

public final class CharCipher {

    private CharCipher() {
    }

    /** Hands the characters back as they are. */
    public static char[] apply(long key, char[] chars) {
        return chars;
    }
}
