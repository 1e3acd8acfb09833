/*
 * Holds the Cancelable interface, a one-method handle for stopping scheduled work, such as
 * TimerCanceller.
 */
package com.pelvinex.checkout;

final class TimerTasks {
    public interface Cancelable {
        void cancel();
    }
}
