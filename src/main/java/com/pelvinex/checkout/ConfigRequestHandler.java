/*
 * Passes a bridge request's extra payload to its VisaConfigRequest, wrapping the bridge callback
 * in a ConfigResponder so the request's sendResponse answers the JavaScript caller.
 */
package com.pelvinex.checkout;

final class ConfigRequestHandler implements CheckoutBridge.RequestHandler {

    private VisaConfigRequest request;

    ConfigRequestHandler(VisaConfigRequest r) {
        request = r;
    }

    @Override
    public void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {

        request.handleConfigRequest(payload.getExtra(), new ConfigResponder(callback));
    }
}
