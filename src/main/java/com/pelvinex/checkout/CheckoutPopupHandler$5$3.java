/*
 * UI-thread body of the handler from getSuccessHandler, which launches the current session at most
 * once. It rejects the request with onError and a failure event when a launch has already
 * happened, when ready and pending are both set (also clearing ready), or when there is no
 * session. Otherwise it sets launched, launches the session with the controller's request id, logs
 * success and answers onSuccess(null). decode maps input codes, read in reverse, through alphabet
 * and subtracts charOffset.
 */
package com.pelvinex.checkout;

final class CheckoutPopupHandler$5$3 implements Runnable {
    private static int branchToggle;
    private static int branchCounter = 1;
    private static char[] alphabet = {};
    /**
     * decode checks useBytes first, then useChars, and only then falls back to the int array.
     */
    private static boolean useChars = true;
    private static int charOffset = 182;
    private static boolean useBytes = true;
    private CheckoutPopupHandler$5 outer;
    private CheckoutBridge.ResponseCallback callback;

    CheckoutPopupHandler$5$3(CheckoutPopupHandler$5 handler, CheckoutBridge.ResponseCallback responseCallback) {
        this.outer = handler;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        boolean launched = this.outer.outer.launched;
        // Used as decode's table offset; it stays 127 on one counter parity and becomes 29 on the
        // other, so the message index shifts.
        int offset = 127;
        if (launched) {
            int step = branchToggle + 39;
            branchCounter = step % 128;
            CheckoutBridge.ResponseCallback responseCallback;
            if ((step % 2 == 0 ? 96 : 13) != 96) {
                Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.START, AnalyticsLabel.FAILURE);
                responseCallback = this.callback;
            } else {
                Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.START, AnalyticsLabel.FAILURE);
                responseCallback = this.callback;
                offset = 29;
            }
            responseCallback.onError(decode(offset, null, null,
                    "")
                    .intern());
            return;
        }
        // When both flags are set, ready is cleared before the error is sent, so this state does
        // not block the next request.
        if (this.outer.outer.ready && this.outer.outer.pending) {
            int step = branchCounter + 23;
            branchToggle = step % 128;
            if (step % 2 != 0) {
                this.outer.outer.ready = false;
                Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.START, AnalyticsLabel.FAILURE);
                this.callback.onError(decode(118, null, null,
                        "")
                        .intern());
                return;
            }
            this.outer.outer.ready = false;
            Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.START, AnalyticsLabel.FAILURE);
            this.callback.onError(decode(127, null, null,
                    "")
                    .intern());
            return;
        }
        // Reaches the error only when access$32400 returns null, that is, when there is no session
        // to launch.
        if ((CheckoutPopupHandler.access$32400(this.outer.outer) == null ? 50 : 11) != 11) {
            this.callback.onError(decode(127, null, null,
                    "")
                    .intern());
            Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.START, AnalyticsLabel.FAILURE);
            return;
        }
        // Set before launch, so a success request that comes in during the launch hits the first
        // check.
        this.outer.outer.launched = true;
        CheckoutPopupHandler.access$32400(this.outer.outer).launch(this.outer.outer.requestId);
        Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
        this.callback.onSuccess(null);
    }

    // Decodes an obfuscated string constant.
    private static String decode(int offset, String chars, int[] codes, String bytesText) {
        // When bytesText is present it is turned into bytes and wins because useBytes is checked
        // first; otherwise chars, then codes, are used.
        try {
            Object bytesSource = bytesText;
            Object charsSource = chars;
            if (bytesText != null) {
                int step = branchCounter + 71;
                branchToggle = step % 128;
                if (step % 2 != 0) {
                    bytesText.getBytes("");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                bytesSource = bytesText.getBytes("");
            }
            byte[] bytes = (byte[]) bytesSource;
            int index = 0;
            if ((chars != null ? 1 : 0) != 0) {
                charsSource = chars.toCharArray();
                int step = branchCounter + 31;
                branchToggle = step % 128;
                int parity = step % 2;
            }
            char[] charArray = (char[]) charsSource;
            char[] table = alphabet;
            int base = charOffset;
            // Output char i comes from input[length - 1 - i], so the string is reversed; with
            // length 3, output[0] uses input[2]. The byte path adds offset to the code, while the
            // char and int paths subtract it; empty input gives an empty string.
            if ((useBytes ? 28 : 91) != 91) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                }
                return new String(result);
            }
            if (useChars) {
                int length = charArray.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int step = branchToggle + 27;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (table[charArray[length - 1 - index] - offset] - base);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
            }
            String decoded = new String(result);
            int step = branchToggle + 111;
            branchCounter = step % 128;
            int parity = step % 2;
            return decoded;
        } catch (Throwable error) {
            // Rethrows whatever was caught, including checked exceptions from getBytes, without
            // wrapping it.
            throw rethrow$(error);
        }
    }

    /**
     * T is erased, so the cast does no check and the original throwable propagates; the
     * RuntimeException return type only lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
