/*
 * When its broadcast arrives, this receiver decodes a script with decodeShifted and runs it in the
 * helper's web view through evaluateJavascript with no result callback. It skips the script if the
 * platform level is below the limit of the branch taken. decodeShifted adds an offset to each
 * source character, subtracts initialCounter, then may rotate the result left and reverse it.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class WindowHelper$4$2 extends BroadcastReceiver {
    private WindowHelper$4 outer;
    /**
     * decodeShifted subtracts this value from every character after adding the offset.
     */
    private static int initialCounter = 55;
    private static int counterA = 0;
    private static int counterB = 1;

    WindowHelper$4$2(WindowHelper$4 listener) {
        super();
        this.outer = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        counterB = (counterA + 101) % 128;
        // The parity of counterB picks the branch. Each branch decodes with its own arguments and
        // checks its own minimum level, 18 or 19, but the script actually run always uses the
        // second set of arguments. evaluateJavascript exists only from API 19.
        if (counterB % 2 == 0) {
            decodeShifted(0, 12342, true, 23, "").intern();
            if (Build.VERSION.SDK_INT < 18) {
                return;
            }
        } else {
            decodeShifted(1, 146, true, 66, "").intern();
            if (Build.VERSION.SDK_INT < 19) {
                return;
            }
        }
        counterB = (counterA + 77) % 128;
        WindowHelper.access$13100(this.outer.this$0).evaluateJavascript(decodeShifted(1, 146, true, 66, "").intern(), null);
    }


    // Decodes an obfuscated string literal by offset, rotation and optional reversal.
    private static String decodeShifted(int rotation, int offset, boolean reverse, int length, String encoded) {
        Object fallback = encoded;
        int sum = counterB + 121;
        counterA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }

        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : fallback);
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            int step = counterB + 111;
            counterA = step % 128;
            if (step % 2 != 0) {
                result[i] = (char) (source[i] + offset);
                result[i] = (char) (result[i] >>> initialCounter);
                i += 96;
                continue;
            }
            result[i] = (char) (source[i] + offset);
            result[i] = (char) (result[i] - initialCounter);
            i++;
        }

        // The result rotates left by rotation places. For example, with length 5 and rotation 2,
        // rest is 3 and abcde becomes cdeab. rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }

        // Reversal happens after rotation, so cdeab becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = result[length - j - 1];
            }

            result = reversed;
        }

        return new String(result);
    }
}
