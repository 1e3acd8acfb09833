/*
 * Applies a payment dispatch outcome on the UI thread. It removes the oldest pending request from
 * the controller's queue. Only on success does it store that request's PurchaseInfo in the config
 * and report it to the result callback. It then tells the request's listener the outcome and calls
 * processNextPayment, which closes the cycle that updatePayment and evaluatePayment start.
 */
package com.pelvinex.checkout;

import android.util.Pair;

import com.guard.cipher.PairCipher;

import java.util.Queue;

/**
 * Applies a dispatched payment result to the next queued request on the UI thread.
 */
final class PaymentDispatchRunnable implements Runnable {

    private static char keyA = '\ua3c8';
    private static char keyB = '\ubb38';
    private static char keyC = '\u2cb9';
    private static char keyD = '\u8e14';

    private final PaymentDispatchHandler handler;
    private final boolean success;

    PaymentDispatchRunnable(PaymentDispatchHandler handler, boolean success) {
        this.handler = handler;
        this.success = success;
    }

    @Override
    public void run() {
        CheckoutWebController controller = handler.controller;
        AnalyticsCategory paymentDispatch = AnalyticsCategory.PAYMENT_DISPATCH;
        // The analytics value is chosen by success and set before the queue is checked, so it is
        // set even when nothing is dequeued.
        paymentDispatch.setValue(decodePairs(success ? "" : "").intern());
        try {
            Queue<Pair<PurchaseInfo, UpdatePaymentListener>> queue = controller.pendingPayments;
            // The queue is null after destroy; a null or empty queue ends the run without calling
            // processNextPayment.
            if (queue == null || queue.isEmpty()) {
                return;
            }
            Pair<PurchaseInfo, UpdatePaymentListener> request = queue.poll();
            if (request != null) {
                Analytics2.dispatchEvent(paymentDispatch, AnalyticsAction.INVOKE, AnalyticsLabel.SUCCESS);
                if (success) {
                    controller.config.setPurchaseInfo(request.first);
                    if (controller.resultCallback != null) {
                        controller.resultCallback.onPurchaseInfo(request.first);
                    }
                }
                UpdatePaymentListener listener = request.second;
                if (listener != null) {
                    listener.onUpdatePayment(success, null);
                }
            }
            // Advancing only here means the next head is evaluated only after the previous update
            // has been answered.
            controller.processNextPayment();
        } catch (Exception ignored) {
        }
    }

    /**
     * Decodes a string two characters at a time; the first decoded character holds the length.
     */
    private static String decodePairs(String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            PairCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // Chars are decrypted in pairs, so input length must be even; the first decoded char is
        // read as the result's length, and the result starts at index 1.
        return new String(output, 1, output[0]);
    }
}
