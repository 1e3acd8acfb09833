/*
 * Runs on the UI thread after PayloadHandler accepts a payload request. It looks up a string field
 * in the JSON payload, using a key produced by decodeString. If the field is found, the value is
 * loaded as a page through the web handler, a success event is recorded and the callback gets
 * success. Otherwise a failure event is recorded and the callback gets an error message.
 * decodeString works on character pairs, mapping each pair through row and column positions that
 * CharMath computes over the alphabet table.
 */
package com.pelvinex.checkout;

import com.codec.text.CharMath;

import org.json.JSONObject;

final class ParseRunnable implements Runnable
{
    private PayloadHandler owner;
    private JSONObject payload;
    private CheckoutBridge.ResponseCallback completion;

    ParseRunnable(PayloadHandler handler, JSONObject jsonObject, CheckoutBridge.ResponseCallback responseCallback)
    {
        owner = handler;
        payload = jsonObject;
        completion = responseCallback;
    }

    @Override
    public final void run()
    {
        int state = lastIndex + 21;
        counter = state % 128;
        String s = null;
        // has and getString are given the same decoded key; an exception from either is swallowed
        // and leaves s null, which leads to the error path.
        try
        {
            if (payload.has(decodeString((byte)23, 11, "").intern()))
            {
                int next = counter + 11;
                lastIndex = next % 128;
                s = payload.getString(decodeString((byte)23, 11, "").intern());
            }
            else
            {
                int next = lastIndex + 87;
                counter = next % 128;
            }
        }
        catch (Exception ignored) { }
        if (s != null)
        {
            // loadPage ends any earlier loader and starts one for this URL synchronously, so the
            // loader already exists when success is reported.
            owner.webHandler.loadPage(s);

            Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.CLICK, AnalyticsLabel.SUCCESS);

            completion.onSuccess(null);
            return;
        }
        else
        {
            Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
            completion.onError(decodeString((byte)121, 19, "").intern());
            return;
        }
    }

    private static int counter = 1;
    private static char mask = 4;
    private static char[] alphabet = {};
    private static int lastIndex;

    private static String decodeString(byte shift, int length, String text) {
        char[] source = null;
        // text must be non-null whenever length is positive, because source is read below.
        if (text != null) {
            int state = counter + 49;
            lastIndex = state % 128;
            if (state % 2 != 0) {
                text.toCharArray();
                throw null;
            }
            source = text.toCharArray();
        }
        char[] table = alphabet;
        char key = mask;
        char[] dataChars = new char[length];
        int index = 0;

        // An odd length has its last character handled separately. In the branch taken for an even
        // state, length 11 becomes 10, dataChars[10] becomes source[10] minus shift, and the pair
        // loop then covers indexes 0 to 9.
        if (length % 2 != 0) {
            int state = counter + 69;
            lastIndex = state % 128;
            if (state % 2 == 0) {
                length--;
                dataChars[length] = (char) (source[length] - shift);
            } else {
                length += 3;
                dataChars[length] = (char) (source[length] << shift);
            }
        }

        if (length > 1) {
            int state = counter + 123;
            lastIndex = state % 128;
            // Pairs are (0,1), (2,3) and so on; a length of 10 gives five pairs.
            for (; index < length; index += 2) {
                char first = source[index];
                int pairIndex = index + 1;
                char second = source[pairIndex];
                // Two equal characters are not looked up as a pair; each one just has shift
                // subtracted.
                if (first == second) {
                    int next = counter + 19;
                    lastIndex = next % 128;
                    dataChars[index] = (char) (first - shift);
                    dataChars[pairIndex] = (char) (second - shift);
                } else {
                    // Rows and columns come from CharMath keyed by mask, and the three branches
                    // below handle a shared column, a rectangle and a shared row.
                    int firstRow = CharMath.rowOf(first, key);
                    int firstColumn = CharMath.columnOf(first, key);
                    int secondRow = CharMath.rowOf(second, key);
                    int secondColumn = CharMath.columnOf(second, key);
                    // In a shared column, both rows are shifted and the column is kept.
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharMath.shift(firstRow, key);
                        int shiftedSecond = CharMath.shift(secondRow, key);
                        int firstCell = CharMath.cellIndex(shiftedFirst, firstColumn, key);
                        int secondCell = CharMath.cellIndex(shiftedSecond, secondColumn, key);
                        dataChars[index] = table[firstCell];
                        dataChars[pairIndex] = table[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = CharMath.cellIndex(firstRow, secondColumn, key);
                        int secondCell = CharMath.cellIndex(secondRow, firstColumn, key);
                        dataChars[index] = table[firstCell];
                        dataChars[pairIndex] = table[secondCell];
                        int next = lastIndex + 3;
                        counter = next % 128;
                    } else {
                        int shiftedFirst = CharMath.shift(firstColumn, key);
                        int shiftedSecond = CharMath.shift(secondColumn, key);
                        int firstCell = CharMath.cellIndex(firstRow, shiftedFirst, key);
                        int secondCell = CharMath.cellIndex(secondRow, shiftedSecond, key);
                        dataChars[index] = table[firstCell];
                        dataChars[pairIndex] = table[secondCell];
                    }
                }
            }
        }

        // The result keeps the full allocated length, including a separately handled odd last
        // character.
        return new String(dataChars);
    }
}
