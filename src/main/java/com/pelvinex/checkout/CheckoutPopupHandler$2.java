/*
 * Bridge handler from getDefaultHandler. It reads one key from the payload into the controller's
 * checkoutId and the same key from the payload's extra JSON object, then clears pending. It then
 * asks notifyFinish to stop the current session before CheckoutPopupHandler$2$4 builds the next
 * one, so the real work finishes later on the UI thread. decode builds key strings from the static
 * tables using lengthBase, indexBase and charBase.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class CheckoutPopupHandler$2 implements CheckoutBridge.RequestHandler {
    /**
     * branchCounter and branchToggle are updated modulo 128 from nonnegative sums, so they stay in
     * 0..127, and their parity selects branches.
     */
    private static int branchCounter = 1;
    private static short[] encodedShorts;
    private static int branchToggle;
    private static byte[] encodedBytes = {};
    /**
     * decode adds charBase to firstChar for the first char, indexBase to index for table
     * positions, and lengthBase to lengthOffset for the length.
     */
    private static int charBase = 1812603978;
    private static int indexBase = 852865771;
    private static int lengthBase = 105;
    final CheckoutPopupHandler outer;

    CheckoutPopupHandler$2(CheckoutPopupHandler handler) {
        this.outer = handler;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        // The extra must be a JSONObject; anything else throws ClassCastException out of handle,
        // before any state changes.
        JSONObject object = (JSONObject) payload.getExtra();
        this.outer.checkoutId = payload.getString(decode((byte) 0, -106, -1812603869, (short) 0, -852865771).intern());
        // This takes the same decode arguments as the line above, so it reads the same key;
        // JSONObject.getString throws JSONException when the key is missing or has no string
        // value.
        String checkoutId = object.getString(decode((byte) 0, -106, -1812603869, (short) 0, -852865771).intern());
        String sessionId = this.outer.getSessionId();
        // CheckoutPopupHandler$9 calls access$38400 on a ready broadcast only while pending is
        // false, so clearing it here enables that cleanup.
        this.outer.pending = false;
        // notifyFinish only posts work to the UI thread, so handle returns before the new session
        // exists.
        this.outer.notifyFinish(new CheckoutPopupHandler$2$4(this, object, checkoutId, sessionId, callback));
        int next = branchToggle + 17;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte mask, int lengthOffset, int firstChar, short shift, int index) {
        // length is lengthOffset + lengthBase; with the arguments used above, -106 + 105 = -1.
        // That sentinel makes the method read the length from encodedBytes, or from encodedShorts
        // when encodedBytes is null, at indexBase + index, plus lengthBase.
        StringBuilder builder = new StringBuilder();
        int base = lengthBase;
        int length = lengthOffset + base;
        int fromTable;
        // Any sum other than -1 is used directly as the length, with no table read.
        if (length == -1) {
            fromTable = 1;
        } else {
            int step = branchToggle + 39;
            branchCounter = step % 128;
            int parity = step % 2;
            fromTable = 0;
        }
        if (fromTable != 0) {
            int step = branchCounter + 115;
            branchToggle = step % 128;
            if ((step % 2 != 0 ? 25 : 54) != 25) {
                if (encodedBytes == null) {
                    length = (short) (encodedShorts[indexBase + index] + base);
                } else {
                    length = (byte) (encodedBytes[indexBase + index] + base);
                }
            } else {
                byte[] bytes = encodedBytes;
                int hasBytes;
                try {
                    int trap = 27 / 0;
                    hasBytes = bytes != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasBytes == 0) {
                    length = (short) (encodedShorts[indexBase + index] + base);
                } else {
                    length = (byte) (encodedBytes[indexBase + index] + base);
                }
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // On the table path the trailing term adds 1, so position starts at index + indexBase
            // + length - 1. This is the last entry of the run, and the loop walks down from it one
            // entry per char.
            int position = index + length - 2 + indexBase + ((fromTable != 0 ? 37 : 49) != 37 ? 0 : 1);
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int count = 1; (count < length ? 1 : 0) != 0; count++) {
                byte[] bytes = encodedBytes;
                int nextPosition;
                short delta;
                if (bytes != null) {
                    nextPosition = position - 1;
                    delta = (byte) (bytes[position] + shift);
                } else {
                    short[] shorts = encodedShorts;
                    nextPosition = position - 1;
                    delta = (short) (shorts[position] + shift);
                }
                // Each char is the previous one plus (entry + shift) XOR mask; char arithmetic
                // wraps modulo 65536.
                current += delta ^ mask;
                position = nextPosition;
                builder.append(current);
            }
        }
        String result = builder.toString();
        int step = branchCounter + 57;
        branchToggle = step % 128;
        if ((step % 2 != 0 ? 29 : 87) != 29) {
            return result;
        }
        try {
            ((CheckoutPopupHandler$2) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
