/*
 * Handles the cancel request from the checkout bridge by posting an ActionRunnable, carrying the
 * completion callback, to the activity's UI thread; the payload is not read.
 */
package com.pelvinex.checkout;

final class ActionHandler implements CheckoutBridge.RequestHandler
{

    final CheckoutWebHandler webHandler;

    ActionHandler(final CheckoutWebHandler webHandler)
    {
        this.webHandler = webHandler;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback completion) throws Exception
    {
        webHandler.getActivity().runOnUiThread(new ActionRunnable(this, completion));
    }
}
