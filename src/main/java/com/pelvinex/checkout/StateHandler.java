/*
 * Handles the success request from the bridge by posting a StateRunnable, carrying the completion
 * callback, to the activity's UI thread.
 */
package com.pelvinex.checkout;

final class StateHandler implements CheckoutBridge.RequestHandler
{

    final CheckoutWebHandler webHandler;

    StateHandler(CheckoutWebHandler webHandler)
    {
        this.webHandler = webHandler;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback completion) throws Exception
    {
        webHandler.getActivity().runOnUiThread(new StateRunnable(this, completion));
    }
}
