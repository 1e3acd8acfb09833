/*
 * Final UI-thread step of the deferred window path: opens the window for the message held by the
 * original CreateWindowRunnable, then clears storedEntry as the direct path does.
 */
package com.pelvinex.checkout;

final class WindowMessageRunnable implements Runnable {

    private RetryRunnable retry;
    WindowMessageRunnable(RetryRunnable r){
        retry = r;
    }

    @Override
    public void run() {
        CheckoutWebController.openWindow(retry.outer.controller, retry.outer.message);
        retry.outer.controller.storedEntry = null;
    }

}
