/*
 * Watches device connectivity through ConnectivityManager on API 21 and later, and reports the
 * loss of all networks to one static listener. register stores the listener and installs a
 * ConnectivityCallback. pause and resume set pendingNotify, which the callback checks before it
 * notifies. unregister removes the callback. All state is static and shared with the callback,
 * which reads listener and pendingNotify and sets pendingReset. The counter and sequence fields
 * are recomputed modulo 128 along most paths, and several branches throw depending on whether an
 * intermediate sum is even or odd.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

final class NetworkMonitor {
    // Rolling counters that are updated on most calls in this class.
    static int counter = 1;
    static int sequence;
    private static char[] decodeTable;
    private static boolean useIntKeys;
    private static int decodeKey;
    private static boolean useByteKeys;
    private static boolean pendingReset = false;
    private static ConnectivityCallback networkCallback = null;
    private static ConnectivityManager connectivityManager = null;
    static NetworkMonitor.ConnectionListener listener = null;
    private static boolean pendingNotify = false;

    static void register(Context context, NetworkMonitor.ConnectionListener connectionListener) {
        // With the initial counter of 1, sequence becomes 30.
        sequence = (counter + 29) % 128;

        if (Build.VERSION.SDK_INT >= 21) {
            // Registration happens only once: while a manager is stored, later calls return, or
            // throw when counter+107 is odd. For example, counter 1 gives 108, which is even, so
            // the call returns.
            if (connectivityManager != null) {
                int step = counter + 107;
                sequence = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }

                return;
            }

            listener = connectionListener;
            // Clearing pendingNotify here lets the new callback notify the listener right away.
            pendingNotify = false;

            try {
                // The service name comes from decode. Any exception from here to registration is
                // swallowed, so register returns without reporting it.
                connectivityManager = (ConnectivityManager) context.getSystemService(decode(127, null, null, "").intern());
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                if (connectivityManager == null) {
                    return;
                }

                // The callback starts with wasOffline set to isConnected's result. A true value
                // makes the first onAvailable schedule the delayed check.
                networkCallback = new NetworkMonitor.ConnectivityCallback(isConnected(context));
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            } catch (Exception e) {
                return;
            }

            sequence = (counter + 121) % 128;
        }
    }

    // Returns true when there is no active connection or a reset is pending.
    static boolean isConnected(Context context) {
        sequence = (counter + 103) % 128;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(decode(127, null, null, "").intern());
        if (Build.VERSION.SDK_INT >= 23 && manager != null) {
            // The branch depends on the parity of sequence+35. Odd reads the active network, even
            // throws. For example, sequence 104 gives 139, which is odd, so the normal path runs.
            // Below API 23, or with no manager, the method returns false.
            int step = sequence + 35;
            counter = step % 128;

            if (step % 2 != 0) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                boolean connected = info != null && info.isConnectedOrConnecting();

                // A pending reset makes exactly one call return true, because the flag is cleared
                // as it is read.
                boolean reset = pendingReset;
                if (reset) {
                    pendingReset = false;
                }

                return !connected || reset;
            }

            manager.getActiveNetworkInfo();
            throw new NullPointerException();
        }

        return false;
    }

    static void setListener(NetworkMonitor.ConnectionListener next) {
        counter = (sequence + 89) % 128;

        // The new listener is handed on only when the current one is a ChainedListener. Otherwise
        // the argument is ignored.
        ConnectionListener current = listener;
        if (current instanceof ChainedListener) {
            counter = (sequence + 85) % 128;
            ((ChainedListener) current).setListener(next);
            counter = (sequence + 7) % 128;
        }

        int step = sequence + 45;
        counter = step % 128;
        // The method throws when sequence+45 is even.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    static void pause() {
        sequence = (counter + 103) % 128;

        // While pendingNotify is true, onAvailable schedules no check and onLost notifies nobody.
        pendingNotify = true;
        if (Build.VERSION.SDK_INT >= 21 && networkCallback != null) {
            networkCallback.cancelPendingCheck();
            counter = (sequence + 45) % 128;
        }

        if (listener instanceof ChainedListener) {
            counter = (sequence + 65) % 128;
            ((ChainedListener) listener).setListener((ConnectionListener) null);
        }
    }

    static void resume() {
        int step = sequence + 93;
        counter = step % 128;

        // The parity of sequence+93 picks the flag value: even sets pendingNotify, odd clears it.
        // In both cases a chained listener then has its inner listener cleared.
        if (step % 2 == 0) {
            pendingNotify = true;
            if (!(listener instanceof ChainedListener)) {
                return;
            }
        } else {
            pendingNotify = false;
            if (!(listener instanceof ChainedListener)) {
                return;
            }
        }

        ((NetworkMonitor.ChainedListener) listener).setListener((ConnectionListener) null);
        sequence = (counter + 107) % 128;
    }

    static void unregister() {
        sequence = (counter + 85) % 128;

        listener = null;
        if (Build.VERSION.SDK_INT >= 21) {
            if (networkCallback != null) {
                // The delayed check is cancelled before unregistering, so it cannot run after
                // teardown. connectivityManager is cleared only in this branch, which lets a later
                // register run again.
                networkCallback.cancelPendingCheck();
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }

                connectivityManager = null;
            }

            networkCallback = null;
            counter = (sequence + 119) % 128;
        }

        pendingNotify = false;
    }

    // Maps a reversed key sequence through the decode table.
    private static String decode(int offset, String charSource, int[] intKeys, String byteSource) {
        try {
            byte[] byteKeys = null;
            if (byteSource != null) {
                counter = (sequence + 85) % 128;
                // Encodes with the charset named by the argument. An unsupported name throws, and
                // the catch passes the exception on.
                byteKeys = byteSource.getBytes("");
            }

            char[] charKeys = null;
            if (charSource != null) {
                int step = counter + 1;
                sequence = step % 128;
                charKeys = charSource.toCharArray();
                // When counter+1 is odd, the division throws ArithmeticException, which the catch
                // rethrows.
                if (step % 2 != 0) {
                    int trap = 11 / 0;
                }
            }

            char[] table = decodeTable;
            int key = decodeKey;

            if (useByteKeys) {
                sequence = (counter + 49) % 128;

                int length = byteKeys.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[byteKeys[length - 1 - i] + offset] - key);
                }

                return new String(result);
            }

            if (!useIntKeys) {
                int length = intKeys.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[intKeys[length - 1 - i] - offset] - key);
                }

                return new String(result);
            }

            sequence = (counter + 123) % 128;

            int length = charKeys.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charKeys[length - 1 - i] - offset] - key);
                sequence = (counter + 83) % 128;
            }

            String decoded = new String(result);
            int step = sequence + 49;
            counter = step % 128;
            // An even sequence+49 throws ArithmeticException here instead of returning.
            if (step % 2 == 0) {
                int trap = 25 / 0;
            }

            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs from the static initializer before any decode call. Because useByteKeys is true, decode
     * takes its byte-key branch.
     */
    static void initTables() {
        decodeTable = new char[0];
        useIntKeys = true;
        decodeKey = 197;
        useByteKeys = true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initTables();

        // The initial counter of 1 gives 118, which is even, so no division runs and sequence
        // starts at 118.
        int step = counter + 117;
        sequence = step % 128;
        if (step % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    interface ChainedListener extends ConnectionListener {
        NetworkMonitor.ConnectionListener getListener();

        void setListener(NetworkMonitor.ConnectionListener listener);

        void cancel();
    }

    interface ConnectionListener {
        void onChanged();
    }

    /**
     * Counts available networks in activeCount. wasOffline and firstEvent decide whether a network
     * that becomes available counts as a recovery.
     */
    static final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
        private Handler handler = new Handler();
        private boolean wasOffline;
        private boolean firstEvent = true;
        private AtomicInteger activeCount = new AtomicInteger();

        /**
         * Runs three seconds after a recovery and cancels a chained listener. Other listener types
         * are left alone.
         */
        private Runnable checkTask = new Runnable() {
            @Override
            public final void run() {
                if (NetworkMonitor.listener instanceof NetworkMonitor.ChainedListener) {
                    ((NetworkMonitor.ChainedListener) NetworkMonitor.listener).cancel();
                }
            }
        };

        ConnectivityCallback(boolean wasOffline) {
            this.wasOffline = wasOffline;
        }

        @Override
        public final void onAvailable(Network network) {
            super.onAvailable(network);
            int count = this.activeCount.incrementAndGet();
            // The first event never marks recovery. Later, once the count has dropped to zero, the
            // next available network brings it to 1 and sets wasOffline.
            if (!this.wasOffline && count == 1 && !this.firstEvent) {
                this.wasOffline = true;
            }

            if (!NetworkMonitor.pendingNotify && this.wasOffline) {
                // Removing before posting keeps at most one check pending.
                this.handler.removeCallbacks(this.checkTask);
                this.handler.postDelayed(this.checkTask, 3000L);
            }

            this.wasOffline = false;
            this.firstEvent = false;
        }

        @Override
        public final void onLost(Network network) {
            super.onLost(network);
            // Losing any network cancels a pending recovery check.
            this.handler.removeCallbacks(this.checkTask);

            // Notification happens only when the count reaches zero or below and the monitor is
            // not paused.
            if (this.activeCount.decrementAndGet() <= 0 && !NetworkMonitor.pendingNotify) {
                if (NetworkMonitor.listener instanceof NetworkMonitor.ChainedListener) {
                    NetworkMonitor.ConnectionListener next = ((NetworkMonitor.ChainedListener) NetworkMonitor.listener).getListener();
                    if (next != null) {
                        // The inner listener fires once. pendingReset makes the next isConnected
                        // call return true, and the inner listener is then cleared. If there is no
                        // inner listener, the chained listener itself is notified.
                        next.onChanged();
                        NetworkMonitor.pendingReset = true;
                        ((NetworkMonitor.ChainedListener) NetworkMonitor.listener).setListener((NetworkMonitor.ConnectionListener) null);
                    } else {
                        NetworkMonitor.listener.onChanged();
                    }
                } else if (NetworkMonitor.listener != null) {
                    NetworkMonitor.listener.onChanged();
                }
            }
        }

        final void cancelPendingCheck() {
            this.handler.removeCallbacks(this.checkTask);
        }
    }
}
