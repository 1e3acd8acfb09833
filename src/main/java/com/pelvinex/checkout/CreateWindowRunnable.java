/*
 * Runs on the UI thread to open a popup for a WebView create-window message. It first unregisters
 * the receiver of any current session. If the controller holds a storedEntry, it opens the window
 * at once and clears the entry; otherwise it builds a thread whose RetryRunnable later posts a
 * WindowMessageRunnable back to the UI thread.
 */
package com.pelvinex.checkout;

import android.os.Message;

final class CreateWindowRunnable implements Runnable {

    final CheckoutWebController controller;
    final Message message;

    CreateWindowRunnable(CheckoutWebController controller, Message resultMsg){
        this.controller = controller;
        this.message = resultMsg;
    }

    @Override
    public void run() {
        if (controller.session != null) {
            controller.session.unregisterReceiver2();
        }
        if (controller.storedEntry == null) {
            // Defer opening the window to a separate thread.
            controller.worker = new Thread(new RetryRunnable(this));
        } else {
            CheckoutWebController.openWindow(controller, message);
            // Clearing storedEntry after use sends the next window request down the deferred
            // branch.
            controller.storedEntry = null;
        }
    }
}
