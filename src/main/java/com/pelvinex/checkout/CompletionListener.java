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
        VisaCheckoutManager.dispatchEvent(AnalyticsCategory.COMPLETE, AnalyticsAction.CLICK, AnalyticsLabel.SUCCESS);

        completion.onResult(null);
    }
}
