// Stand-in for the string decoder com.guard.crypto.BlockCipher that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.crypto;

public final class BlockCipher {

    private BlockCipher() {
    }

    public static void transform(char[] block, int[] key, boolean decrypt) {
    }
}
