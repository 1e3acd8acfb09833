/*
 * Turns a bridge response callback into a done callback: once the window work is done, it records
 * a successful completion event and answers the callback with success and a null result.
 */
package com.pelvinex.checkout;

final class CompletionListener implements WindowHelper.DoneCallback
{
    private CheckoutBridge.ResponseCallback completion;

    CompletionListener(CheckoutBridge.ResponseCallback responseCallback)
    {
        completion = responseCallback;
    }

    @Override
    public final void onDone()
    {
        Analytics2.dispatchEvent(AnalyticsCategory.COMPLETE, AnalyticsAction.CLICK, AnalyticsLabel.SUCCESS);

        completion.onSuccess(null);
    }
}
