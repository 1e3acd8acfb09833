/*
 * Runs the cancel request on the UI thread. If the web handler currently holds a page loader, the
 * callback is handed to that loader and a success event is recorded. Otherwise a failure event is
 * recorded and the callback gets an error message built by decodeString. decodeString produces
 * each character from the previous one plus a table entry, reading dataBytes, or keysTable when
 * dataBytes is null. The static counters are shared by every call and rewritten as it runs.
 */
package com.pelvinex.checkout;

final class ActionRunnable implements Runnable
{
    private ActionHandler owner;
    private CheckoutBridge.ResponseCallback callback;

    ActionRunnable(ActionHandler actionHandler, CheckoutBridge.ResponseCallback responseCallback)
    {
        owner = actionHandler;
        callback = responseCallback;
    }

    @Override
    public final void run()
    {
        // The loader exists only between CheckoutWebHandler.loadPage and the next notifyFinish
        // teardown, and both of those touch it on the UI thread, so this check cannot race with
        // them.
        if (owner.webHandler.pageLoader != null)
        {
            int state = offsetCounter + 93;
            counter = state % 128;
            // The callback is not answered here; it is passed to the loader along with the launch.
            owner.webHandler.pageLoader.launchPending(callback);

            Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.CLICK, AnalyticsLabel.SUCCESS);
            return;
        }
        else
        {
            Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
            callback.onError(decodeString((byte)123, 1, 1898655085, (short)0, -517611946).intern());
            int state = offsetCounter + 45;
            counter = state % 128;
            if (state % 2 != 0)
            {
                return;
            }
            // always throws ArithmeticException
            int trap = 34 / 0;
            return;
        }
    }

    /**
     * counter and offsetCounter are only ever assigned values taken modulo 128 of non-negative
     * sums, so they stay within 0 to 127.
     */
    private static int counter = 1;
    private static short[] keysTable;

    private static int offsetCounter;
    private static int seedValue = -1898655013;
    private static byte[] dataBytes = {};
    private static int maskValue = 46;
    private static int saltValue = 517611946;

    private static String decodeString(byte xorKey, int length, int firstChar, short shift, int offset) {
        StringBuilder builder = new StringBuilder();
        int mask = maskValue;
        int count = length + mask;
        boolean fromTable;
        // count equals -1 only when length is -1 minus maskValue; only then may the length be
        // taken from a table entry instead.
        if (count == -1) {
            int state = offsetCounter + 101;
            counter = state % 128;
            fromTable = state % 2 != 0;
        } else {
            fromTable = false;
        }

        // In the table case the count is replaced by the entry at saltValue + offset plus the
        // mask, read from dataBytes, or from keysTable when dataBytes is null.
        if (fromTable) {
            int state = counter + 27;
            int low = state % 128;
            offsetCounter = low;
            byte[] bytes = dataBytes;
            if (bytes == null) {
                count = (short) (keysTable[saltValue + offset] + mask);
                low += 7;
                counter = low % 128;
            } else {
                count = (byte) (bytes[saltValue + offset] + mask);
            }
        }

        // A count of zero or less skips decoding and returns an empty string.
        if (count > 0) {
            // Reading starts at offset + saltValue + count - 2 and walks backwards. In the call
            // from run, offset and saltValue cancel and count is 1 + 46 = 47, so the first entry
            // read is index 45.
            int start = offset + count - 2 + saltValue;
            int extra;
            if (fromTable) {
                int state = counter + 3;
                offsetCounter = state % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            int index = start + extra;

            // The first character comes from firstChar plus seedValue alone and uses no table
            // entry.
            char current = (char) (firstChar + seedValue);
            builder.append(current);

            for (int position = 1; position < count; position++) {
                byte[] bytes = dataBytes;
                int next;
                short delta;
                // dataBytes takes priority whenever it is non-null; keysTable is read only when
                // dataBytes is null.
                if (bytes != null) {
                    next = index - 1;
                    delta = (byte) (bytes[index] + shift);
                } else {
                    short[] shorts = keysTable;
                    next = index - 1;
                    delta = (short) (shorts[index] + shift);
                }
                // Each character builds on the one before it, so a single wrong entry changes
                // every character after it.
                current += delta ^ xorKey;
                index = next;
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
