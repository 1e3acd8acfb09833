/*
 * Wraps a Handler and a Runnable as a TimerTask, so each firing of a Timer posts the runnable to
 * the handler's thread.
 */
package com.pelvinex.checkout;

import android.os.Handler;

import java.util.TimerTask;

final class HandlerPoster extends TimerTask {
    private Handler handler;
    private Runnable runnable;

    HandlerPoster(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // This runs on the Timer's thread, and post only queues the runnable, so its work happens
        // later on the handler's looper.
        handler.post(runnable);
    }
}
