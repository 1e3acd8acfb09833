package com.pelvinex.checkout;

import java.io.Serializable;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONObject;

final class DataMessageHandler implements CheckoutBridge.RequestHandler {
    private CheckoutBridge bridge;
    private static char[] decodeTable = {};
    private static int flagState = 1;
    private static int flagCounter;

    private static String decode(boolean reverse, String value, int[] segments) {
        try {
            int index = 0;
            byte[] flags = value != null ? value.getBytes("") : null;
            int start = segments[0];
            int length = segments[1];
            int shift = segments[2];
            int delta = segments[3];

            char[] source = decodeTable;
            char[] out = new char[length];
            System.arraycopy(source, start, out, 0, length);
            if (flags != null) {
                char[] deltas = new char[length];
                int prev = '\u0000';
                for (int i = 0; i < length; ++i) {
                    if (flags[i] == 1) {
                        deltas[i] = (char) ((out[i] << 1) + 1 - prev);
                    } else {
                        deltas[i] = (char) ((out[i] << 1) - prev);
                    }
                    prev = deltas[i];
                }
                out = deltas;
            }
            if (delta > 0) {
                char[] tmp = new char[length];
                System.arraycopy(out, 0, tmp, 0, length);
                int split = length - delta;
                System.arraycopy(tmp, 0, out, split, delta);
                System.arraycopy(tmp, delta, out, 0, split);
            }
            if (reverse) {
                int a = flagCounter + 47;
                flagState = a % 128;
                int b = a % 2;
                char[] revBuffer = new char[length];
                for (int i = 0; i < length; ++i) {
                    int tmp = flagCounter + 21;
                    flagState = tmp % 128;
                    int parity = tmp % 2;
                    revBuffer[i] = out[length - i - 1];
                }
                out = revBuffer;
            }
            if (shift > 0) {
                int a = flagState + 13;
                flagCounter = a % 128;
                int b = a % 2;
                int a2 = flagCounter + 47;
                flagState = a2 % 128;
                int c = a2 % 2;

                for (; index < length; ++index) {
                    out[index] = (char) (out[index] - segments[2]);
                }
            }
            return new String(out);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    DataMessageHandler(CheckoutBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void handle(JsonPayload2 message,
                             CheckoutBridge.ResponseCallback callback) throws Exception {
        final JSONObject jsMessage = message.getJsonObject(
                decode(true, "\u0001\u0001\u0001\u0001", new int[0]).intern());
        final JSONObject jsFlags = message.optJsonObject(
                decode(true, "", new int[0]).intern());
        final String key = jsMessage.getString(
                decode(false, "", new int[0]).intern());

        Serializable value = null;
        Object v = jsMessage.opt(
                decode(true, null, new int[0]).intern());
        if (v instanceof JSONObject) {
            value = new EncryptedStorage.SerializableJsonObject((JSONObject) v);
        } else {
            if (v instanceof JSONArray) {
                value = new EncryptedStorage.SerializableJsonArray((JSONArray) v);
            } else if (v == null) {
                value = null;
            } else {
                int n = flagCounter + 119;
                flagState = n % 128;
                if (n % 2 == 0) {
                    int divideByZero = 32 / 0;
                }
                if (v == JSONObject.NULL) {
                    value = null;
                } else {
                    value = (Serializable) v;
                }
            }
        }
        final String code = jsMessage.optString(
                decode(false, "", new int[0]).intern());
        EnumSet flags = EnumSet.noneOf(StorageFlag.class);
        boolean hasFlags = (jsFlags != null);
        if (hasFlags) {
            if (jsFlags.has(decode(false, "", new int[0]).intern())) {
                flags.add(StorageFlag.FINGERPRINT);
            }
            if (jsFlags.has(decode(true, "", new int[0]).intern())) {
                int n = flagCounter + 101;
                flagState = n % 128;
                if (n % 2 == 0) {
                    flags.add(StorageFlag.ENCRYPTED);
                    int divideByZero = 93 / 0;
                } else {
                    flags.add(StorageFlag.ENCRYPTED);
                }
            }
            if (this.bridge.client == null) {
                Analytics2.dispatchFullEvent(AnalyticsCategory.TERTIARY,
                        CheckoutBridge.getTracker(this.bridge),
                        AnalyticsAction.BRIDGE,
                        AnalyticsLabel.FAILURE);
                callback.onError(decode(false,
                        "", new int[0])
                        .intern());
                return;
            }

            int n = flagCounter + 33;
            flagState = n % 128;
            int m = n % 2;
            this.bridge.client.put(key, value, flags, code);
            Analytics2.dispatchFullEvent(AnalyticsCategory.TERTIARY,
                    CheckoutBridge.getTracker(this.bridge),
                    AnalyticsAction.BRIDGE,
                    AnalyticsLabel.SUCCESS);
            callback.onSuccess(null);
            return;
        }

        int n = flagCounter + 87;
        flagState = n % 128;
        int m = n % 2;
        if (this.bridge.client != null) {
            this.bridge.client.put(key, value, flags, code);
            Analytics2.dispatchFullEvent(AnalyticsCategory.TERTIARY,
                    CheckoutBridge.getTracker(this.bridge),
                    AnalyticsAction.BRIDGE,
                    AnalyticsLabel.SUCCESS);
            callback.onSuccess(null);
        } else {
            Analytics2.dispatchFullEvent(AnalyticsCategory.TERTIARY,
                    CheckoutBridge.getTracker(this.bridge),
                    AnalyticsAction.BRIDGE,
                    AnalyticsLabel.FAILURE);
            callback.onError(decode(false,
                    "", new int[0])
                    .intern());
        }
    }
}
