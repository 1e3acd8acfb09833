/*
 * UI-thread step queued by CheckoutPopupHandler$4$4. It opens the popup from storedEntry through
 * access$36400, then clears storedEntry so the entry is not used a second time.
 */
package com.pelvinex.checkout;

final class CheckoutPopupHandler$4$4$2 implements Runnable {
    private CheckoutPopupHandler$4$4 outer;

    CheckoutPopupHandler$4$4$2(CheckoutPopupHandler$4$4 task) {
        this.outer = task;
    }

    @Override
    public final void run() {
        CheckoutPopupHandler.access$36400(this.outer.outer.outer, this.outer.outer.message);
        this.outer.outer.outer.storedEntry = null;
    }
}
