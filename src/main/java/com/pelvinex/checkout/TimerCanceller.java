/*
 * Wraps a Timer as a TimerTasks.Cancelable, so callers can stop it without holding the Timer
 * itself.
 */
package com.pelvinex.checkout;

import java.util.Timer;

final class TimerCanceller implements TimerTasks.Cancelable {
    private Timer timer;
    TimerCanceller(Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void cancel() {
        this.timer.cancel();
        // Cancel ends the timer and discards its scheduled tasks, and purge then removes any
        // cancelled tasks left in its queue.
        this.timer.purge();
    }
}
