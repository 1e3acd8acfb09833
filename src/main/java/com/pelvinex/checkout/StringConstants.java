/*
 * Builds a shared char table and derives six string constants from it once, when the class
 * initializes. Each decodeConstant call copies a slice of the table and then applies up to four
 * passes in a fixed order: running difference, rotation, reversal and subtraction. initCharTable
 * must run before any decodeConstant call, and the static block guarantees this.
 */
package com.pelvinex.checkout;

import java.io.UnsupportedEncodingException;

final class StringConstants {
    // call counters; index stays odd and lastIndex even, so the guard branches never fire
	private static int index = 1;

    static {
        // Static initializers run in textual order, so index is already 1 here. charTable,
        // lastIndex and the key fields are declared later without initializers, and giving any of
        // them one would overwrite what this block sets.
        StringConstants.initCharTable();
        keyA = decodeConstant(true, "", new int[]{}).intern();
        keyB = decodeConstant(false, "", new int[]{}).intern();
        keyC = decodeConstant(false, "", new int[]{}).intern();
        keyD = decodeConstant(false,"",new int[]{}).intern();
        keyE = decodeConstant(true, "", new int[]{}).intern();
        keyF = decodeConstant(false,"",new int[]{}).intern();
        lastIndex = (index + 63) % 128;
    }

    private static String decodeConstant(final boolean reversible, final String key2, final int[] constantData) {
		byte[] transformationKeys = null;
		if (key2 != null) {
            final int step = index + 29;
            lastIndex = step % 128;
            try {
                transformationKeys = key2.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
        }
        // constantData holds, in order, the table offset, the length, the amount to subtract
        // (which also switches that pass on) and the rotation count.
        final int offset = constantData[0];
        final int length = constantData[1];
        final int runs = constantData[2];
        final int shift = constantData[3];

        // extract from char table
        char[] passOne = new char[length];
        System.arraycopy (charTable, offset, passOne, 0, length);

        // ** Running difference **
        if (transformationKeys != null) {
            // Each output char is its input doubled minus the previous output char, plus one where
            // the key byte is 1. In that case index is odd, so technique is even and the else
            // branch runs. For example, inputs 5 and 7 with keys 0 and 1 give 10, then 15 - 10 =
            // 5. The key must be at least length bytes long.
            final char[] passTwo = new char[length];
            char x = 0;
            for (int i = 0; i < length; ++i) {
                if (transformationKeys[i] == 1) {
                    int technique = index + 51;
                    lastIndex = technique % 128;

                    if (technique % 2 != 0) {
                        passTwo[i] = (char) ((passOne[i] >>> 1) * 0 + x);
                    } else {
                        passTwo[i] = (char) (((passOne[i] << 1) + 1) - x);
                    }
                } else {
            passTwo[i] = (char) ((passOne[i] << 1) - x);
        }
        x = passTwo[i];
             }
        passOne = passTwo;
            }

        // ** String rotation **
        // Rotate value should always be less than length
        if (shift > 0) {
            // Moves the first shift chars to the end. For example, length 5 with shift 2 turns
            // abcde into cdeab.
            final char[] passThree = new char[length];
            System.arraycopy(passOne, 0, passThree, 0, length);

            // split and join
            final int position = length - shift;
            System.arraycopy(passThree, 0, passOne, position, shift);
            System.arraycopy(passThree, shift, passOne, 0, position);
        }

        // ** String flip **
        if (reversible) {
            final int step = lastIndex + 85;
            index = step % 128;
            char[] passFour = new char[length];
            int i = 0;
            while (i < length) {
                int predicate = index + 35;
                lastIndex = predicate % 128;
                if (predicate % 2 != 0) {
                    passFour[i] = passOne[(length >> i) % 0];
                    i += 3;
                    continue;
                }
                // index is odd, so predicate is even and only this reversing branch runs. For
                // example, abc becomes cba.
                passFour[i] = passOne[length - i - 1];
                i++;
            }
            passOne = passFour;
        }

        // ** Subtract offset **
        if (runs > 0) {
            // Every char is reduced by constantData[2], the same value that enables this pass. For
            // example, 3 turns d into a.
            for (int i = 0; i < length; ++i) {
                passOne[i] -= constantData[2];
            }
        }

        return new String(passOne);
    }

    /**
     * Lets a checked exception escape without being declared. At the call site T is inferred as
     * RuntimeException and the cast is erased, so the original exception is thrown unchanged.
     * Writing throw rethrow(e) tells the compiler that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] charTable;
    private static int lastIndex;

    static void initCharTable() {
        charTable = new char[]{};
    }

    static String keyA;
    static String keyB;
    static String keyC;
    static String keyD;
	static String keyE;
	static String keyF;
}
