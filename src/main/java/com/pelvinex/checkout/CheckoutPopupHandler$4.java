/*
 * Handles a popup request carried in an Android Message. It does nothing while a session exists
 * and ready is set. Otherwise it closes any existing session, then either opens the popup at once
 * from storedEntry or, when none is stored, prepares a worker thread for the deferred path.
 */
package com.pelvinex.checkout;

import android.os.Message;

final class CheckoutPopupHandler$4 implements Runnable {
    final CheckoutPopupHandler outer;
    final Message message;

    CheckoutPopupHandler$4(CheckoutPopupHandler handler, Message popupMessage) {
        this.outer = handler;
        this.message = popupMessage;
    }

    @Override
    public final void run() {
        if (CheckoutPopupHandler.access$32400(this.outer) != null && this.outer.ready) {
            return;
        }
        if (CheckoutPopupHandler.access$32400(this.outer) != null) {
            CheckoutPopupHandler.access$32400(this.outer).close();
        }
        if (this.outer.storedEntry == null) {
            // The thread is only stored in worker here; when it runs, it reaches access$36400,
            // which reads storedEntry at that time.
            this.outer.worker = new Thread(new CheckoutPopupHandler$4$4(this));
            return;
        }
        // access$36400 sends the message only after it has attached the new session's WebView.
        CheckoutPopupHandler.access$36400(this.outer, this.message);
        this.outer.storedEntry = null;
    }
}
