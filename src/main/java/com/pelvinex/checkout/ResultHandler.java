/*
 * Handles a bridge request whose payload extra is a JSON object. It reads three optional string
 * fields, each of which is null when absent, and posts a ResultRunnable to the activity's UI
 * thread. It then records a result analytics event labelled with the status. Field names come from
 * decodeStringFromTables, which uses the static keys and tables. The cursor fields are shared
 * counters that change on every call.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class ResultHandler implements CheckoutBridge.RequestHandler {
    private static int keyA = 262964971;
    private static int keyB = 679308516;
    private static int keyC = 31;
    private static int cursorC = 0;
    private static int cursorD = 1;
    private static byte[] byteTable = new byte[]{};
    private static short[] shortTable;

    final WebViewBridge2 outer;

    ResultHandler(WebViewBridge2 webViewBridge) {
        this.outer = webViewBridge;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        cursorC = (cursorD + 85) % 128;
        int n = cursorC % 2;
        // A non-JSONObject extra makes this cast throw, and handle passes such exceptions to its
        // caller.
        JSONObject json = (JSONObject) payload.getExtra();
        String status = json.has(decodeStringFromTables((byte) 0, (short) -70, -679308516, -262964867, -27).intern()) ? json.getString(decodeStringFromTables((byte) 0, (short) -70, -679308516, -262964867, -27).intern()) : null;
        String success = json.has(decodeStringFromTables((byte) 0, (short) 70, -679308513, -262964874, -24).intern()) ? json.getString(decodeStringFromTables((byte) 0, (short) 70, -679308513, -262964874, -24).intern()) : null;
        String callId = null;
        if (json.has(decodeStringFromTables((byte) 0, (short) 15, -679308507, -262964874, -21).intern())) {
            cursorD = (cursorC + 33) % 128;
            int n2 = cursorD % 2;
            callId = json.getString(decodeStringFromTables((byte) 0, (short) 15, -679308507, -262964874, -21).intern());
        } else {
            cursorC = (cursorD + 61) % 128;
            int n2 = cursorC % 2;
        }
        // The success field becomes the runnable's fallback, and the call id becomes the
        // JsonConfig lookup key that takes precedence over it.
        this.outer.getActivity().runOnUiThread(new ResultRunnable(this, success, callId, status));
        Analytics2.track(AnalyticsCategory.RESULT, Analytics2.label(status));
    }

    // Builds a string from a start character and table-driven deltas.
    private static String decodeStringFromTables(byte byteSeed, short shortSeed, int cursor1, int cursor2, int numChars) {
        StringBuilder decodedString = new StringBuilder();
        // The length is numChars + keyC, so the -27, -24 and -21 calls give 4, 7 and 10
        // characters.
        int keyD = numChars + keyC;
        boolean flag = false;
        // Only a sum of -1 with an even cursorC reads the length from a table instead.
        if (keyD == -1) {
            cursorC = (cursorD + 3) % 128;
            if (cursorC % 2 == 0) {
                flag = true;
            }
        }
        if (flag) {
            if (byteTable != null) {
                keyD = (byte) (byteTable[keyB + cursor1] + keyC);
            } else {
                keyD = (short) (shortTable[keyB + cursor1] + keyC);
                cursorD = (cursorC + 3) % 128;
                int n = cursorD % 2;
            }
        }
        if (keyD > 0) {
            // With flag false, cursor1 -679308516, keyD 4 and keyB 679308516 give position 2, so
            // the three later characters read table indices 2, 1 and 0.
            int position = cursor1 + keyD - 2 + keyB + (flag ? 1 : 0);
            char result = (char) (cursor2 + keyA);
            decodedString.append(result);
            for (int offset = 1; offset < keyD; offset++) {
                short tableValue;
                if (byteTable == null) {
                    tableValue = (short) (shortTable[position] + shortSeed);
                } else {
                    tableValue = (byte) (byteTable[position] + shortSeed);
                }
                position--;
                // Each character adds (table value + shortSeed) XOR byteSeed to the previous one,
                // and the char += wraps at 16 bits.
                result += tableValue ^ byteSeed;
                decodedString.append(result);
            }
        }
        return decodedString.toString();
    }
}
