// Stand-in for the string decoder com.codec.strings.SeedCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.codec.strings;

public final class SeedCipher {

    private SeedCipher() {
    }

    /** Hands the characters back as they are. */
    public static char[] decode(long seed, char[] chars) {
        return chars;
    }
}
