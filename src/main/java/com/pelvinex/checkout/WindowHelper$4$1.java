package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.guard.text.CharMath;

final class WindowHelper$4$1 extends BroadcastReceiver {
    private WindowHelper$4 outer;
    private static int counterA = 0;
    private static int counterB = 1;
    private static char cipherKey = '\u0006';
    private static char[] cipherTable = new char[]{};

    WindowHelper$4$1(WindowHelper$4 listener) {
        super();
        this.outer = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        decodeString((byte) 41, 58, "").intern();

        if (Build.VERSION.SDK_INT >= 19) {
            counterB = (counterA + 125) % 128;
            WindowHelper.access$13100(this.outer.this$0).evaluateJavascript(decodeString((byte) 41, 58, "").intern(), null);
            Analytics2.dispatchEvent(AnalyticsCategory.WEB_VIEW_LOAD, AnalyticsAction.RESULT, AnalyticsLabel.SUCCESS);
        }

        counterB = (counterA + 119) % 128;
    }

    // Decodes an obfuscated string literal by character pairs over a lookup table.
    private static String decodeString(byte shift, int length, String encoded) {
        Object fallback = encoded;
        int sum = counterB + 35;
        counterA = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : fallback);
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];

        if (length % 2 != 0) {
            counterA = (counterB + 31) % 128;
            length -= 1;
            result[length] = (char) (source[length] - shift);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                int next = i + 1;
                char second = source[next];
                if (first == second) {
                    counterA = (counterB + 65) % 128;
                    result[i] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstRow = CharMath.row(first, key);
                    int firstColumn = CharMath.column(first, key);
                    int secondRow = CharMath.row(second, key);
                    int secondColumn = CharMath.column(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = CharMath.index(firstRow, key);
                        int secondShifted = CharMath.index(secondRow, key);
                        int firstIndex = CharMath.index(firstShifted, firstColumn, key);
                        int secondIndex = CharMath.index(secondShifted, secondColumn, key);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int firstShifted = CharMath.index(firstColumn, key);
                        int secondShifted = CharMath.index(secondColumn, key);
                        int firstIndex = CharMath.index(firstRow, firstShifted, key);
                        int secondIndex = CharMath.index(secondRow, secondShifted, key);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = CharMath.index(firstRow, secondColumn, key);
                        int secondIndex = CharMath.index(secondRow, firstColumn, key);
                        result[i] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }

        return new String(result);
    }
}
