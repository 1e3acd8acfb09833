/*
 * Status receiver that delivers the result of the activity started by CheckoutPopupHandler$1$5. It
 * copies a boolean extra into the controller's ready flag, and just unregisters itself if no
 * result callback is stored. When ready is true it runs access$38400 unless pending is set, then
 * calls finishLaunch; when false it passes two long extras to setTimes. It then hands ready to the
 * stored callback, logs a launch event, clears the callback and unregisters, so each registration
 * from access$37400 handles at most one broadcast.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class CheckoutPopupHandler$9 extends BroadcastReceiver {
    private static short[] encodedShorts;
    private static int branchToggle;
    /**
     * Both counters stay in 0..127 because each update takes a nonnegative sum modulo 128; parity
     * selects branches in onReceive and decode.
     */
    private static int branchCounter = 1;
    private static byte[] encodedBytes = {};
    private static int charBase = 1945515613;
    private static int indexBase = -1819126584;
    private static int lengthBase = 29;
    private CheckoutPopupHandler outer;

    CheckoutPopupHandler$9(CheckoutPopupHandler handler) {
        super();
        this.outer = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Counter parity picks one of two decode calls for the extra key; the default used when
        // the extra is absent is false on one branch and true on the other.
        int step = branchToggle + 125;
        branchCounter = step % 128;
        int marker = step % 2 == 0 ? 42 : 38;
        int missing = 1;
        Boolean ready;
        if (marker != 42) {
            ready = intent.getBooleanExtra(decode((byte) 71, -30, -1945515513, (short) 0, 1819126584).intern(), false);
            this.outer.ready = ready;
            // With no stored callback nothing is waiting for a result, so the receiver only
            // unregisters, after ready has already been updated.
            if ((CheckoutPopupHandler.access$34400(this.outer) != null ? 0 : missing) != 0) {
                LocalBroadcastManager.getInstance(this.outer.getActivity())
                        .unregisterReceiver(CheckoutPopupHandler.access$23200(this.outer));
                return;
            }
        } else {
            ready = intent.getBooleanExtra(decode((byte) 119, 31, -1945515513, (short) 0, 1819126584).intern(), true);
            this.outer.ready = ready;
            if ((CheckoutPopupHandler.access$34400(this.outer) != null ? 40 : 8) != 40) {
                LocalBroadcastManager.getInstance(this.outer.getActivity())
                        .unregisterReceiver(CheckoutPopupHandler.access$23200(this.outer));
                return;
            }
        }
        if (ready) {
            // access$38400 clears the session's handlers and calls notifyFinish, which runs only
            // while no new request is pending.
            if (!this.outer.pending) {
                int innerStep = branchToggle + 31;
                branchCounter = innerStep % 128;
                int parity = innerStep % 2;
                CheckoutPopupHandler.access$38400(this.outer);
            }
            decode((byte) 99, -30, -1945515504, (short) 0, 1819126593).intern();
            decode((byte) -33, -30, -1945515498, (short) 0, 1819126601).intern();
            this.outer.finishLaunch();
        } else {
            // Each time defaults to Long.MAX_VALUE when its extra is absent, and both are passed
            // to setTimes in the order they are read.
            long firstTime = intent.getLongExtra(decode((byte) -113, -30, -1945515505, (short) 0, 1819126615).intern(),
                    Long.MAX_VALUE);
            long secondTime = intent.getLongExtra(decode((byte) 28, -30, -1945515505, (short) 0, 1819126638).intern(),
                    Long.MAX_VALUE);
            this.outer.setTimes(firstTime, secondTime);
        }
        // The callback is non-null here because a null callback returned earlier in both branches.
        CheckoutPopupHandler.access$34400(this.outer).onSuccess(ready);
        Analytics2.dispatchEvent(AnalyticsCategory.LAUNCH, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
        // Clearing the callback means any later broadcast reaching this receiver takes the
        // unregister-only path.
        CheckoutPopupHandler.access$30800(this.outer, (CheckoutBridge.ResponseCallback) null);
        LocalBroadcastManager.getInstance(this.outer.getActivity())
                .unregisterReceiver(CheckoutPopupHandler.access$23200(this.outer));
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte mask, int lengthOffset, int firstChar, short shift, int index) {
        // Uses the same scheme as the decode in CheckoutPopupHandler$2, but with lengthBase 29.
        // With lengthOffset -30 the sum is -1, so the length comes from the table at indexBase +
        // index. With 31 the length is 60 directly.
        StringBuilder builder = new StringBuilder();
        int base = lengthBase;
        int length = lengthOffset + base;
        int fromTable;
        if ((length == -1 ? 0 : 1) != 1) {
            int step = branchToggle + 93;
            branchCounter = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 44 : 58) == 44) {
            int step = branchToggle + 41;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((CheckoutPopupHandler$9) null).super$hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            byte[] bytes = encodedBytes;
            if ((bytes != null ? 11 : 63) != 63) {
                length = (byte) (bytes[indexBase + index] + base);
            } else {
                length = (short) (encodedShorts[indexBase + index] + base);
            }
        }
        // A length of zero or less gives an empty string.
        if ((length > 0 ? 29 : 22) == 29) {
            int step = branchCounter + 1;
            branchToggle = step % 128;
            int start;
            int extra;
            if (step % 2 != 0) {
                start = ((index << length) - 4) / indexBase;
                if (fromTable == 0) {
                    extra = 0;
                } else {
                    extra = 1;
                }
            } else {
                // Trace for the call with lengthOffset 31: index + indexBase is 0, so position
                // starts at 0 + 60 - 2 = 58 with extra 0. The loop then reads entries 58 down to
                // 0, giving 59 chars after the first.
                start = index + length - 2 + indexBase;
                if ((fromTable != 0 ? 27 : 28) == 28) {
                    extra = 0;
                } else {
                    extra = 1;
                }
            }
            int position = start + extra;
            // The first char is firstChar + charBase; each later char adds (entry + shift) XOR
            // mask to the previous one, wrapping modulo 65536.
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                byte[] bytes = encodedBytes;
                int nextPosition;
                int delta;
                short value;
                if ((bytes != null ? 1 : 0) != 0) {
                    int innerStep = branchCounter + 117;
                    branchToggle = innerStep % 128;
                    if ((innerStep % 2 != 0 ? 33 : 76) != 76) {
                        nextPosition = position + 66;
                        delta = (byte) (bytes[position] >>> shift) | mask;
                    } else {
                        nextPosition = position - 1;
                        value = (byte) (bytes[position] + shift);
                        delta = value ^ mask;
                    }
                } else {
                    short[] shorts = encodedShorts;
                    nextPosition = position - 1;
                    value = (short) (shorts[position] + shift);
                    delta = value ^ mask;
                }
                current += delta;
                position = nextPosition;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
