/*
 * Body for the worker thread that CheckoutPopupHandler$4 creates; its only job is to hop back to
 * the UI thread with CheckoutPopupHandler$4$4$2.
 */
package com.pelvinex.checkout;

final class CheckoutPopupHandler$4$4 implements Runnable {
    final CheckoutPopupHandler$4 outer;

    CheckoutPopupHandler$4$4(CheckoutPopupHandler$4 task) {
        this.outer = task;
    }

    @Override
    public final void run() {
        this.outer.outer.getActivity().runOnUiThread(new CheckoutPopupHandler$4$4$2(this));
    }
}
