/*
 * Handles a payment update request from the page by replacing the popup session with a new
 * CheckoutBroadcastController. It stores the callback id on the controller, reads the request data
 * and the current origin, then calls notifyFinish to tear down any finishing session on the UI
 * thread. Only after that teardown does onDone build the HTTP request, open the new session,
 * register the host filter and load the session's origin. A failure in that step is logged to
 * analytics and returned to the page through response.onError.
 */
package com.pelvinex.checkout;

import com.guard.cipher.KeyStream;

import org.json.JSONObject;

/**
 * Handler to process a payment update request.
 * This opens a new session window for the update.
 */
final class PaymentUpdateHandler implements CheckoutBridge.RequestHandler {

    private static char keyChar;
    private static long keySeed = -5736829610811067911L;
    private static int keyOffset;

    final CheckoutWebController controller;

    PaymentUpdateHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(JsonPayload2 message, final CheckoutBridge.ResponseCallback response) throws Exception {

        final JSONObject object = (JSONObject) message.getExtra();
        controller.callbackId = message.getString(decodeString(-618601841, "", "", '\0', "").intern());
        final String requestData = object.getString(decodeString(-618601841, "", "", '\0', "").intern());
        // The origin is captured now because onDone runs later, after the old session has been
        // torn down.
        final String origin = controller.getOrigin();

        controller.loading = false;

        controller.notifyFinish(new WindowHelper.DoneCallback() {
            @Override
            public void onDone() {
                try {
                    HttpRequest request = controller.buildRequest(object);
                    // This handler calls response only on failure; on success the response object
                    // is handed to the new session.
                    controller.session = new CheckoutBroadcastController(controller.getContext(), request, requestData, origin, response);
                    controller.session.registerFilter(controller.hostKey);
                    controller.loadUrl(controller.session.getOrigin());
                    Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT_UPDATE, AnalyticsAction.INVOKE,
                            AnalyticsLabel.SUCCESS);
                } catch (Exception e) {
                    Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT_UPDATE, AnalyticsAction.INVOKE,
                            AnalyticsLabel.FAILURE);
                    response.onError(e.getMessage());
                }
            }
        });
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
        key[0] = (char) (mask ^ key[0]);
        keyState[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(key, keyState, i);
            // Each output char is the input char XORed with the key char at (i + 3) % 4 and with
            // the static seed, offset and char; the cast keeps only the low 16 bits.
            output[i] = (char) (input[i] ^ key[(i + 3) % 4] ^ keySeed ^ keyOffset ^ keyChar);
        }
        return new String(output);
    }

}
