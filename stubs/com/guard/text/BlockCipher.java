// Stand-in for the string decoder com.guard.text.BlockCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.text;

public final class BlockCipher {

    private BlockCipher() {
    }

    public static void process(char[] block, int[] key, boolean decrypt) {
    }
}
