// Stand-in for the string decoder com.support.text.ArrayMixer that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.support.text;

public final class ArrayMixer {

    private ArrayMixer() {
    }

    public static void mix(char[] key, char[] state, int index) {
    }
}
