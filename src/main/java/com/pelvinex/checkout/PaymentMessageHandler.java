/*
 * Handles a page request to read a stored value. It takes a key from the message and answers with
 * an error if the bridge has no storage client; otherwise it asks client.get for the value and
 * returns it through the callback. Stored JSON objects and arrays are unwrapped from their
 * serializable wrappers first, so the page receives plain JSON; any other value, including null,
 * passes through unchanged. Analytics events mark success or failure.
 */
package com.pelvinex.checkout;

import com.codec.strings.ArrayMixer;

final class PaymentMessageHandler implements CheckoutBridge.RequestHandler {
    final CheckoutBridge bridge;

    PaymentMessageHandler(CheckoutBridge b) {
        bridge = b;
    }

    /**
     * Static key values and counters used by decode and handle, shared by all instances.
     */
    private static char decodeChar = '\ua84e';
    private static long decodeKeyLong;
    private static int opCounter;
    private static int opAux;
    private static int opStateIndex = 1;
    /**
     * Copies src and flag, XORs the first src character with key, and adds off to the third flag
     * character. Then, for each index, it mixes the two arrays through ArrayMixer.mix and builds
     * the output character from the suffix character, one src element, decodeKeyLong, opAux and
     * decodeChar. The result has as many characters as suffix.
     */
    private static String decode(int off, String suffix, char key, String src, String flag) {
        char[] flagChars = flag != null ? flag.toCharArray() : null;
        char[] out = null;
        if (src != null) {
            int step = opCounter + 109;
            opStateIndex = step % 128;
            int parity = step % 2;
            out = src.toCharArray();
        }
        char[] rawChars = null;
        if (suffix != null) {
            int step = opCounter + 87;
            opStateIndex = step % 128;
            int parity = step % 2;
            rawChars = suffix.toCharArray();
        }
        out = out.clone();
        flagChars = flagChars.clone();

        out[0] = (char) (key ^ out[0]);
        flagChars[2] += (char) off;

        int n = rawChars.length;
        char[] dst = new char[n];
        int i = 0;
        while (true) {
            if (i >= n) {
                String result = new String(dst);
                int finish = opCounter + 27;
                opStateIndex = finish % 128;
                if (finish % 2 != 0) {
                    return result;
                }
                throw new NullPointerException();
            }
            int step = opStateIndex + 63;
            opCounter = step % 128;
            if (step % 2 != 0) {
                ArrayMixer.mix(out, flagChars, i);
                dst[i] = (char) (int) ((rawChars[i] & out[(i << 5) / 5]) / decodeKeyLong / opAux ^ decodeChar);
                i += 58;
                continue;
            }
            ArrayMixer.mix(out, flagChars, i);
            dst[i] = (char) (int) (rawChars[i] ^ out[(i + 3) % 4] ^ decodeKeyLong ^ opAux ^ decodeChar);
            i++;
        }
    }


    @Override
    public final void handle(JsonPayload2 message, CheckoutBridge.ResponseCallback callback)
            throws Exception {

        String key;
        int step = opCounter + 79;
        opStateIndex = step % 128;
        boolean odd = (step % 2 != 0);

        if (odd) {
            key = message.getString(decode(0, "", '\u2159', "", "\0\0\0\0").intern());
            // Without a storage client, the request fails at once with an error reply and no
            // lookup is made.
            if (this.bridge.client == null) {
                Analytics2.dispatchFullEvent(AnalyticsCategory.SECONDARY, CheckoutBridge.getTracker(this.bridge),
                        AnalyticsAction.BRIDGE, AnalyticsLabel.FAILURE);
                callback.onError(decode(-1814227295,
                        "", '\u35c3', "", "\0\0\0\0").intern());
                return;
            }
        } else {
            key = message.getString(decode(0, "", '\u2159', "", "\0\0\0\0").intern());
            if (this.bridge.client == null) {
                Analytics2.dispatchFullEvent(AnalyticsCategory.SECONDARY, CheckoutBridge.getTracker(this.bridge),
                        AnalyticsAction.BRIDGE, AnalyticsLabel.FAILURE);
                callback.onError(decode(-1814227295,
                        "", '\u35c3', "", "\0\0\0\0").intern());
                return;
            }
        }

        // The reply comes from the listener, which may run after handle returns; the listener
        // implements only onResult, so every result it gets is sent as a success.
        this.bridge.client.get(key, new EncryptedStorage.ResultListener() {
            @Override
            public final void onResult(Object value) {
                Analytics2.dispatchFullEvent(AnalyticsCategory.SECONDARY, CheckoutBridge.getTracker(bridge),
                        AnalyticsAction.BRIDGE, AnalyticsLabel.SUCCESS);
                // The callback receives the JSONObject or JSONArray itself rather than its
                // serializable wrapper.
                if (value instanceof EncryptedStorage.SerializableJsonObject) {
                    callback.onSuccess(((EncryptedStorage.SerializableJsonObject) value).getObject());
                } else if (value instanceof EncryptedStorage.SerializableJsonArray) {
                    callback.onSuccess(((EncryptedStorage.SerializableJsonArray) value).getArray());
                } else {
                    callback.onSuccess(value);
                }
            }
        });

        int tail = opCounter + 125;
        opStateIndex = tail % 128;
        boolean cond = (tail % 2 != 0);
    }
}
