package com.pelvinex.checkout;

final class StateRunnable implements Runnable
{
    private StateHandler owner;
    private CheckoutBridge.ResponseCallback callback;

    StateRunnable(StateHandler stateHandler, CheckoutBridge.ResponseCallback responseCallback)
    {
        owner = stateHandler;
        callback = responseCallback;
    }

    @Override
    public final void run()
    {
        int state = counter + 17;
        lastIndex = state % 128;
        boolean busy;
        if (state % 2 != 0)
        {
            busy = owner.webHandler.loading;
            // always throws ArithmeticException
            int trap = 75 / 0;
        }
        else
        {
            busy = owner.webHandler.loading;
        }

        if (busy)
        {
            int next = counter + 1;
            lastIndex = next % 128;
            CheckoutBridge.ResponseCallback target;
            String message;
            if (next % 2 != 0)
            {
                Analytics2.dispatchEvent(AnalyticsCategory.PAGE, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
                target = callback;
                message = decodeString(35, '\u0000', 1);
            }
            else
            {
                Analytics2.dispatchEvent(AnalyticsCategory.PAGE, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
                target = callback;
                message = decodeString(34, '\u0000', 0);
            }
            target.onError(message.intern());
            return;
        }

        if (owner.webHandler.ready)
        {
            owner.webHandler.ready = false;
            Analytics2.dispatchEvent(AnalyticsCategory.PAGE, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
            callback.onError(decodeString(53, '\u0000', 34).intern());
            return;
        }

        if (owner.webHandler.pageLoader != null)
        {
            owner.webHandler.loading = true;
            owner.webHandler.pageLoader.completeWith(callback);

            Analytics2.dispatchEvent(AnalyticsCategory.PAGE, AnalyticsAction.CLICK, AnalyticsLabel.SUCCESS);
            return;
        }

        Analytics2.dispatchEvent(AnalyticsCategory.PAGE, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
        callback.onError(decodeString(40, '\u0000', 87).intern());
    }


    private static int counter = 1;
    private static long key = 3901689362574681038L;
    private static int lastIndex;
    private static char[] alphabet = {};


    private static String decodeString(int length, char xorChar, int offset) {
        char[] chars = new char[length];
        int state = counter + 9;
        lastIndex = state % 128;

        for(int index = 0; index < length; ++index) {
            int next = counter + 17;
            lastIndex = next % 128;
            chars[index] = (char)(int)(alphabet[offset + index] ^ index * key ^ xorChar);
        }

        return new String(chars);
    }
}
