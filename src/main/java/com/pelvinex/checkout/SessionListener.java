/*
 * Implements the session callbacks for ManualCheckoutBridge. onReady stores the launch handler on
 * the bridge, where launchPending and completeWith use and clear it. onResult places the summary's
 * JSON between two script fragments from decodeScript, runs the script in the bridge's WebView on
 * capable devices and then records analytics. decodeScript copies a slice of a character table and
 * transforms it in steps controlled by its offsets.
 */
package com.pelvinex.checkout;

import android.os.Build;

/**
 * Session listener to pass returned JSON to JS layer.
 */
final class SessionListener implements ManualCheckoutSession {

    /**
     * Manager layer.
     */
    private ManualCheckoutBridge manager;

    /**
     * Java to JS session listener.
     *
     * @param checkoutBridge Session controller
     */
    SessionListener(ManualCheckoutBridge checkoutBridge) {
        // The bridge's fields are written directly through this reference.
        manager = checkoutBridge;
    }

    /**
     * Manual Checkout Launch Handler.
     *
     * @param launchHandler launch handler
     */
    @Override
    public void onReady(ManualCheckoutLaunchHandler launchHandler) {
        // Replaces any earlier handler; the bridge sets the field back to null after launching.
        manager.launchHandler = launchHandler;
    }

    /**
     * Visa Payments Summary.
     *
     * @param summary visa payments summary
     */
    @Override
    public void onResult(VisaPaymentSummary summary) {
        // WebView version dependent operation
        final String script =
                new StringBuilder()
                        .append(decodeScript(false, "", new int[] {}).intern())
                        .append(summary.getJson())
                        .append(decodeScript(true, "", new int[] {}).intern())
                        .toString();

        // The script runs only when a WebView exists and the API level is at least KITKAT, where
        // evaluateJavascript exists; only then is the success event dispatched.
        if (manager.webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.webView.evaluateJavascript(script, null);

                Analytics2.dispatchEvent(
                        AnalyticsCategory.CHECKOUT,
                        AnalyticsAction.SESSION,
                        AnalyticsLabel.SUCCESS);
            }
        }

        // Flush events
        Analytics2.AnalyticsEvent event = Analytics2.AnalyticsEvent.SUMMARY;
        // Runs for every result, whether or not a script was evaluated.
        Analytics2.initialize();
    }

    /**
     * Offsets hold start, length, subtracted constant and rotation. The table slice is optionally
     * mixed with the input bytes, then rotated, reversed when flag is true, and reduced by the
     * constant.
     */
    private static String decodeScript(boolean flag, String input, int[] offsets) {
        try {
            byte[] encoded = null;

            if (input != null) {
                encoded = input.getBytes("ISO-8859-1");
            }

            // offsets needs at least four entries; a shorter array throws, and the exception is
            // rethrown unchanged.
            int prologue = offsets[0];
            int payloadLength = offsets[1];
            int constant = offsets[2];
            int salt = offsets[3];

            char[] cipher = decodeTable;
            char[] buffer = new char[payloadLength];
            int lastValue = 0;

            // start plus length must lie within decodeTable, or arraycopy throws.
            System.arraycopy(cipher, prologue, buffer, 0, payloadLength);

            if (encoded != null) {
                char[] working = new char[payloadLength];

                // Each value becomes twice the table character minus the previous result, plus one
                // where the byte is 1; for example {5, 7} with bytes {0, 1} gives 10, then 14 + 1
                // - 10 = 5. encoded must be at least payloadLength long.
                for (int i = 0; i < payloadLength; i++) {
                    if (encoded[i] != 1) {
                        working[i] = (char) (buffer[i] * 2 - lastValue);
                    } else {
                        working[i] = (char) (buffer[i] * 2 + 1 - lastValue);
                    }

                    lastValue = working[i];
                }

                buffer = working;
            }

            // Rotates left by salt; "abcde" with salt 2 becomes "cdeab".
            if (salt > 0) {
                char[] rotated = new char[payloadLength];
                System.arraycopy(buffer, 0, rotated, 0, payloadLength);

                System.arraycopy(rotated, 0, buffer, payloadLength - salt, salt);
                System.arraycopy(rotated, salt, buffer, 0, payloadLength - salt);
            }

            if (flag) {
                char[] reversed = new char[payloadLength];

                for (int i = 0; i < payloadLength; i++) {
                    reversed[i] = buffer[payloadLength - i - 1];
                }

                buffer = reversed;
            }

            if (constant > 0) {
                for (int i = 0; i < payloadLength; i++) {
                    buffer[i] -= constant;
                }
            }

            return new String(buffer);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure lets the original throwable escape unchanged, without a throws clause.
        throw (T) thrown;
    }

    private static char[] decodeTable = {};
}
