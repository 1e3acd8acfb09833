/*
 * Runs on the UI thread when the handler from getCancelHandler gets a request, and starts
 * CheckoutActivity for a result. Before the start it stores the response callback on the
 * controller, clears the ready flag and re-registers both broadcast receivers. A fresh random id
 * goes into the intent and through setRequestId, so the controller and any current session carry
 * the same id. The outcome comes back through CheckoutPopupHandler$9, which answers the stored
 * callback.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import java.util.UUID;

final class CheckoutPopupHandler$1$5 implements Runnable {
    /**
     * Each update takes a nonnegative sum modulo 128, so both counters stay in 0..127, and their
     * parity picks branches in run and decode.
     */
    private static int branchCounter = 1;
    private static long xorKey = 3297278738690248127L;
    private static int branchToggle;
    private static char[] encodedChars = {};
    private CheckoutPopupHandler$1 outer;
    private CheckoutBridge.ResponseCallback callback;

    CheckoutPopupHandler$1$5(CheckoutPopupHandler$1 handler, CheckoutBridge.ResponseCallback responseCallback) {
        this.outer = handler;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        Analytics2.dispatchEvent(AnalyticsCategory.LAUNCH, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
        // The callback has to be stored before the receivers are registered, because
        // CheckoutPopupHandler$9 only unregisters itself when it finds no callback.
        CheckoutPopupHandler.access$30800(this.outer.outer, this.callback);
        // Clearing ready stops a value left over from an earlier launch from passing the ready
        // checks in CheckoutPopupHandler$4 and CheckoutPopupHandler$5$3.
        this.outer.outer.ready = false;
        // access$37400 unregisters each receiver before registering it, so repeated launches leave
        // one registration per receiver.
        CheckoutPopupHandler.access$37400(this.outer.outer);
        String id = UUID.randomUUID().toString();
        Intent intent = new Intent(this.outer.outer.getContext(), CheckoutActivity.class);
        intent.putExtra(decode(15, '\0', 0).intern(), id);
        this.outer.outer.setRequestId(id);
        // FinishReceiver passes the same request code to finishActivity, so the two values must
        // stay equal.
        this.outer.outer.getActivity().startActivityForResult(intent, 215);
        int next = branchToggle + 111;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int length, char mask, int offset) {
        // On the even-parity path each char is encodedChars[offset + index] XOR index * xorKey XOR
        // mask, cut to 16 bits, with index rising by one up to length.
        char[] chars = new char[length];
        int fallback = 0;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int step = branchCounter + 41;
            branchToggle = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) ((encodedChars[offset / index] & (index & xorKey)) - mask);
                index += 109;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
        }
        String result = new String(chars);
        int step = branchCounter + 9;
        branchToggle = step % 128;
        if ((step % 2 == 0 ? 1 : fallback) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
