/*
 * Receives the page's report on a dispatched payment update and reads one boolean from the request
 * extra. It posts a PaymentDispatchRunnable carrying that boolean to the UI thread, which applies
 * it to the head of the controller's pending-payment queue. The bridge callback gets true at once,
 * before the runnable runs.
 */
package com.pelvinex.checkout;

import com.guard.cipher.KeyStream;

import org.json.JSONObject;

/**
 * Handler that applies the result of a dispatched payment to the next queued request.
 */
final class PaymentDispatchHandler implements CheckoutBridge.RequestHandler {

    private static char keyChar;
    private static long keySeed = 3738422563295888787L;
    private static int keyOffset;

    /**
     * The controller instance
     */
    final CheckoutWebController controller;

    PaymentDispatchHandler(CheckoutWebController controller) {
        this.controller = controller;
    }


    @Override
    public void handle(JsonPayload2 message, CheckoutBridge.ResponseCallback callback) throws Exception {
        // getBoolean throws JSONException if the key is missing or not a boolean; in that case
        // nothing is posted and the callback is not answered.
        boolean success = ((JSONObject) message.getExtra()).getBoolean(decodeString(1819088252, "", "", '\ube77', "").intern());
        controller.getActivity().runOnUiThread(new PaymentDispatchRunnable(this, success));
        callback.onSuccess(true);
    }

    /**
     * Decodes an encoded string with a key stream built from the seed and state.
     */
    private static String decodeString(int shift, String seed, String state, char mask, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] key = seedChars.clone();
        char[] keyState = stateChars.clone();
        // key starts as the seed chars with the first char XORed by mask, and keyState as the
        // state chars with shift added to the third char, so seed needs at least one char and
        // state at least three.
        key[0] = (char) (mask ^ key[0]);
        keyState[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(key, keyState, i);
            // Each output char is the input char XORed with one of four key chars, picked by (i +
            // 3) % 4, and with the static seed, offset and char. The result is cast to char, so
            // only the low 16 bits of the long XOR remain.
            output[i] = (char) (input[i] ^ key[(i + 3) % 4] ^ keySeed ^ keyOffset ^ keyChar);
        }
        return new String(output);
    }
}
