package com.pelvinex.checkout;

import com.guard.text.CharMath;
import com.pelvinex.checkout.CheckoutBridge.ResponseCallback;
import com.pelvinex.checkout.WindowHelper.WindowState;

import org.json.JSONException;
import org.json.JSONObject;

final class WindowHelper$1$5 implements Runnable {
    private JsonPayload2 capturedPayload;
    private JSONObject capturedJson;
    private ResponseCallback callback;
    private WindowHelper$1 outer;

    WindowHelper$1$5(WindowHelper$1 paramCapturedPayload, JsonPayload2 payload, JSONObject json, ResponseCallback responseCallback) {
        this.outer = paramCapturedPayload;
        this.capturedPayload = payload;
        this.capturedJson = json;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        if (WindowHelper.access$23200(this.outer.this$0) != WindowState.CLOSED && WindowHelper.access$23200(this.outer.this$0) != WindowState.DESTROYED) {
            String entryId = this.outer.this$0.getEntryId();
            String value = this.outer.this$0.storedValue;

            try {
                value = this.capturedPayload.getString(decodeString((byte) 59, 19, "").intern());
            } catch (Exception ignored) {
            }

            boolean flag = false;

            try {
                if (this.capturedJson.has(decodeString((byte) 68, 23, "").intern()) && this.capturedJson.getBoolean(decodeString((byte) 68, 23, "").intern())) {
                    counterB = (counterA + 93) % 128;
                    flag = true;
                }
                counterB = (counterA + 73) % 128;
            } catch (JSONException ignored) {
            }

            String userAgent;
            if (WindowHelper.access$23200(this.outer.this$0) == WindowState.DETACHED) {
                userAgent = this.outer.this$0.getDefaultUserAgent();
                counterA = (counterB + 17) % 128;
            } else {
                userAgent = this.outer.this$0.getWebView().getSettings().getUserAgentString();
            }

            this.outer.this$0.storedEntry = new StoredEntry(entryId, value, userAgent, flag);
            if (this.outer.this$0.worker != null) {
                counterB = (counterA + 65) % 128;
                if (counterB % 2 == 0) {
                    this.outer.this$0.worker.start();
                    throw null;
                }
                this.outer.this$0.worker.start();
            }

            Analytics2.dispatchEvent(AnalyticsCategory.WEB_VIEW, AnalyticsAction.RESULT, AnalyticsLabel.SUCCESS);
            this.callback.onSuccess(null);
        } else {
            Analytics2.dispatchEvent(AnalyticsCategory.WEB_VIEW, AnalyticsAction.RESULT, AnalyticsLabel.FAILURE);
            this.callback.onError(decodeString((byte) 7, 18, "").intern());
        }
    }


    // Counters whose parity steers the branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    private static char cipherKey = '\u0005';
    private static char[] cipherTable = new char[] { };

    private int super$hashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated string literal by character pairs over a lookup table.
    private static String decodeString(byte shift, int length, String encoded) {
        Object fallback = encoded;
        int sum = counterB + 123;
        counterA = sum % 128;
        if (sum % 2 != 0) {
            ((WindowHelper$1$5) null).super$hashCode();
            throw null;
        }
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : fallback);
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];

        if (length % 2 != 0) {
            length -= 1;
            result[length] = (char) (source[length] - shift);
        }

        if (length > 1) {
            counterB = (counterA + 61) % 128;

            for (int i = 0; i < length; i += 2) {
                counterB = (counterA + 33) % 128;
                char first;
                char second;
                if (counterB % 2 == 0) {
                    first = source[i];
                    second = source[i - 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = source[i];
                    second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                }

                int firstRow = CharMath.row(first, key);
                int firstColumn = CharMath.column(first, key);
                int secondRow = CharMath.row(second, key);
                int secondColumn = CharMath.column(second, key);
                if (firstColumn == secondColumn) {
                    counterA = (counterB + 117) % 128;
                    int firstShifted = CharMath.index(firstRow, key);
                    int secondShifted = CharMath.index(secondRow, key);
                    int firstIndex = CharMath.index(firstShifted, firstColumn, key);
                    int secondIndex = CharMath.index(secondShifted, secondColumn, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    int firstShifted = CharMath.index(firstColumn, key);
                    int secondShifted = CharMath.index(secondColumn, key);
                    int firstIndex = CharMath.index(firstRow, firstShifted, key);
                    int secondIndex = CharMath.index(secondRow, secondShifted, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                } else {
                    int firstIndex = CharMath.index(firstRow, secondColumn, key);
                    int secondIndex = CharMath.index(secondRow, firstColumn, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                }
            }
        }

        return new String(result);
    }
}
