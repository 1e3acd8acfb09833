/*
 * When its broadcast arrives, this receiver decodes a script with decodeXor. On API 19 or later,
 * where evaluateJavascript exists, it runs the script in the helper's web view without a result
 * callback.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class WindowHelper$4$4 extends BroadcastReceiver {
    private WindowHelper$4 outer;
    private static int counterA = 0;
    private static int counterB = 1;
    private static long xorKey = 9155290995457090815L;

    WindowHelper$4$4(WindowHelper$4 listener) {
        super();
        this.outer = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        decodeXor("").intern();

        if (Build.VERSION.SDK_INT >= 19) {
            counterA = (counterB + 15) % 128;
            WindowHelper.access$13100(this.outer.this$0).evaluateJavascript(decodeXor("").intern(), null);
            counterA = (counterB + 19) % 128;
        }
    }

    // Decodes an obfuscated string literal; the first character is the XOR seed.
    private static String decodeXor(String s) {
        Object chars = s;
        int sum = counterA + 111;
        int next = sum % 128;
        counterB = next;
        if (sum % 2 == 0) {
            int trap = 38 / 0;
        }
        if (s != null) {
            next += 21;
            counterA = next % 128;
            chars = s.toCharArray();
            if (next % 2 != 0) {
                int trap = 35 / 0;
            }
        }
        char[] cArr = (char[]) chars;
        // The first character is the seed and is not part of the output, so the result is one
        // character shorter than the input.
        char c = cArr[0];
        char[] cArr2 = new char[(cArr.length - 1)];
        int i2 = 1;
        while (i2 < cArr.length) {
            // The expression evaluates left to right, with the product computed first: the
            // character is XORed with i2 times the seed, then with xorKey in long arithmetic. The
            // cast keeps the low 16 bits. For example, at i2 equal to 3 with seed c, the mask is
            // 3*c before xorKey is applied.
            cArr2[i2 - 1] = (char) (cArr[i2] ^ i2 * c ^ xorKey);
            i2++;
        }
        return new String(cArr2);
    }
}
