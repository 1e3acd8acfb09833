/*
 * Handles the page's request to show the checkout web view, deciding on the UI thread. If the
 * controller is already finishing, it fails. If NetworkMonitor.isConnected returns true, it fails
 * with a second error. Otherwise it sets finishing, starts CheckoutWebViewActivity and answers
 * success. Each branch logs its outcome to analytics and answers the response once.
 */
package com.pelvinex.checkout;

import android.content.Intent;

/**
 * Handler that shows the checkout web view activity.
 */
final class ShowWebViewHandler implements CheckoutBridge.RequestHandler {

    /**
     * Base subtracted from every encoded character.
     */
    private static int charBase = 53;

    /**
     * The controller that owns the web view state.
     */
    final CheckoutWebController controller;

    ShowWebViewHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(JsonPayload2 message, final CheckoutBridge.ResponseCallback response) throws Exception {
        final ShowWebViewHandler handler = this;
        handler.controller.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (handler.controller.finishing) {
                    Analytics2.dispatchEvent(AnalyticsCategory.SHOW_WEBVIEW, AnalyticsAction.INVOKE,
                            AnalyticsLabel.FAILURE);
                    response.onError(decodeString(13, 146, true, 34, "").intern());
                } else if (NetworkMonitor.isConnected(handler.controller.getActivity())) {
                    Analytics2.dispatchEvent(AnalyticsCategory.SHOW_WEBVIEW, AnalyticsAction.INVOKE,
                            AnalyticsLabel.FAILURE);
                    response.onError(decodeString(20, 146, false, 50, "").intern());
                } else {
                    // Setting finishing before the activity starts makes a repeated request fail
                    // in the first branch, and lets notifyFinish later finish the session's
                    // activity.
                    handler.controller.finishing = true;
                    Intent intent = new Intent(handler.controller.getContext(), CheckoutWebViewActivity.class);
                    handler.controller.getContext().startActivity(intent);
                    Analytics2.dispatchEvent(AnalyticsCategory.SHOW_WEBVIEW, AnalyticsAction.INVOKE,
                            AnalyticsLabel.SUCCESS);
                    response.onSuccess(null);
                }

            }
        });

    }

    /**
     * Decodes a shifted string, then rotates and optionally reverses it.
     */
    private static String decodeString(int rotate, int offset, boolean reverse, int length, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            // The inner cast wraps input[i] + offset to 16 bits before charBase is subtracted;
            // input must hold at least length chars.
            output[i] = (char) ((char) (input[i] + offset) - charBase);
        }
        // Rotates left by rotate places. For example, with length 5 and rotate 2, split is 3 and a
        // b c d e becomes c d e a b; reversing that gives b a e d c.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotate;
            System.arraycopy(copy, 0, output, split, rotate);
            System.arraycopy(copy, rotate, output, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = output[length - i - 1];
            }
            output = reversed;
        }
        return new String(output);
    }
}
