// Stand-in for the string decoder com.codec.strings.ArrayMixer that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.codec.strings;

public final class ArrayMixer {

    private ArrayMixer() {
    }

    public static void mix(char[] key, char[] state, int index) {
    }
}
