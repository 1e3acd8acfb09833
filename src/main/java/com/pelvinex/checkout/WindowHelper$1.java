/*
 * Handles a bridge request by reading one string field from the payload. When the field is
 * present, it marks the helper as loaded, stores the value, and posts a WindowHelper$1$5 task to
 * the UI thread with the payload, its extra JSON object and the callback. Otherwise it reports an
 * error through the callback. Field names and messages come from decodeInts, which unpacks ints
 * into characters and runs them through BlockCipher.
 */
package com.pelvinex.checkout;

import com.guard.text.BlockCipher;
import com.pelvinex.checkout.CheckoutBridge.RequestHandler;
import com.pelvinex.checkout.CheckoutBridge.ResponseCallback;

import org.json.JSONObject;

final class WindowHelper$1 implements RequestHandler {
    final WindowHelper this$0;

    WindowHelper$1(WindowHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public final void handle(JsonPayload2 capturedJson, ResponseCallback callback) throws Exception {

        // If the extra is not a JSONObject, the cast throws, and handle passes that exception to
        // its caller through its throws clause.
        JSONObject json = (JSONObject) capturedJson.getExtra();
        String value = capturedJson.getString(decodeInts(new int[]{}, 19).intern());

        if (value != null) {
            // These fields are set before the task is posted, so WindowHelper$1$5 finds this value
            // in storedValue as its fallback.
            this.this$0.loaded = true;
            this.this$0.storedValue = value;
            this.this$0.getActivity().runOnUiThread(new WindowHelper$1$5(this, capturedJson, json, callback));
            counterA = (counterB + 55) % 128;
        } else {
            counterA = (counterB + 125) % 128;
            // The parity of counterA picks which of the two messages, of length 27 or 30, goes to
            // onError.
            callback.onError((counterA % 2 == 0
                    ? decodeInts(new int[]{}, 27)
                    : decodeInts(new int[]{}, 30)).intern());
        }
    }

    // Decodes an obfuscated string literal from pairs of packed ints.
    private static String decodeInts(int[] intKey, int length) {
        int[] ints = intKey;
        char[] chars = new char[4];
        // Each pass of the outer loop takes two ints and fills four chars, so plain is twice the
        // input length. The requested length must not exceed it.
        char[] plain = new char[ints.length << 1];
        // The table is copied with clone, so anything BlockCipher.process writes into table never
        // reaches intTable.
        int[] table = intTable.clone();

        for (int i = 0; i < ints.length; i += 2) {
            counterA = (counterB + 75) % 128;

            for (int blockIndex = 0; blockIndex < 2; ++blockIndex) {
                int currentInt = ints[i + blockIndex];
                // The high 16 bits come first and the low 16 bits second; for example, 0x00410042
                // yields 0x0041 and then 0x0042.
                chars[blockIndex << 1] = (char) (currentInt >> 16);
                chars[(blockIndex << 1) + 1] = (char) currentInt;
            }

            BlockCipher.process(chars, table, false);

            for (int blockIndex = 0; blockIndex < 4; ++blockIndex) {
                plain[(i << 1) + blockIndex] = chars[blockIndex];
            }
        }

        String result = new String(plain, 0, length);
        counterA = (counterB + 39) % 128;
        return result;
    }

    private static int counterA = 0;
    private static int counterB = 1;
    private static int[] intTable = new int[] {};
}
