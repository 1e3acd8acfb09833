/*
 * Body of the thread built by CreateWindowRunnable; it only posts a WindowMessageRunnable back to
 * the activity's UI thread, where the window is opened.
 */
package com.pelvinex.checkout;

final class RetryRunnable implements Runnable {

    final CreateWindowRunnable outer;

    RetryRunnable(CreateWindowRunnable r){
        this.outer = r;
    }

    @Override
    public void run() {
        outer.controller.getActivity().runOnUiThread(new WindowMessageRunnable(this));
    }
}
