/*
 * Handles a profile request from the checkout page by reading up to three optional string fields
 * from the request's JSON extra. It posts them to a SuccessDispatchRunnable on the page activity's
 * UI thread and then tracks an analytics event labelled by the key. The field names come from
 * decodeString, which reads its input backwards and maps each entry through a static character
 * table, less a fixed base.
 */
package com.pelvinex.checkout;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

final class ResultResponseHandler implements CheckoutBridge.RequestHandler {
    private static char[] table = {};
    private static boolean decodeChars = true;
    private static int charShift = 247;
    private static boolean decodeBytes = true;
    final CheckoutWebPage page;

    ResultResponseHandler(CheckoutWebPage page) {
        this.page = page;
    }

    @Override
    public final void handle(JsonPayload2 jsonPayload2, CheckoutBridge.ResponseCallback resultCallback) throws Exception {
        String encodedData = null;
        JSONObject jsonObject = (JSONObject) jsonPayload2.getExtra();
        // A missing field leaves its value null; the runnable delivers fallback whenever decoding
        // the encoded data gives an empty string.
        String key = jsonObject.has(decodeString((int[]) null, null, 127, "").intern()) ? jsonObject.getString(decodeString((int[]) null, null, 127, "").intern()) : null;
        String fallback = jsonObject.has(decodeString((int[]) null, null, 127, "").intern()) ? jsonObject.getString(decodeString((int[]) null, null, 127, "").intern()) : null;
        if (jsonObject.has(decodeString((int[]) null, null, 127, "").intern())) {
            encodedData = jsonObject.getString(decodeString((int[]) null, null, 127, "").intern());
        }
        // The runnable is posted, not run here, so the result callback fires later on the UI
        // thread while tracking goes ahead at once.
        this.page.getActivity().runOnUiThread(new SuccessDispatchRunnable(this, fallback, encodedData, key));
        Analytics2.track(AnalyticsCategory.RESULT, Analytics2.label(key));
    }

    private static String decodeString(int[] offsetArray, String encodedData, int shift, String keyHint) throws UnsupportedEncodingException {
        final byte[] encodedBytes = keyHint != null ? keyHint.getBytes("") : null;
        final char[] indexArray = encodedData != null ? encodedData.toCharArray() : null;
        final char[] source = table;
        final int base = charShift;

        // Reads the chosen input backwards and maps each entry through the table.
        if (decodeBytes) {
            int length = encodedBytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (source[encodedBytes[length - 1 - i] + shift] - base);
            }
            return new String(result);
        }
        // Only reached when decodeBytes is false; unlike the byte branch, this branch subtracts
        // shift from each index instead of adding it.
        if (decodeChars) {
            int length = indexArray.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (source[indexArray[length - 1 - i] - shift] - base);
            }
            return new String(result);
        }
        // Used when both flags are false, reading the int offsets the same way.
        int length = offsetArray.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (source[offsetArray[length - 1 - i] - shift] - base);
        }
        return new String(result);
    }
}
