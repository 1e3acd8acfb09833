package com.pelvinex.checkout;

final class ConfigRequestHandler implements JsBridge.RequestHandler {

    private VisaConfigRequest request;

    ConfigRequestHandler(VisaConfigRequest r) {
        request = r;
    }

    @Override
    public void handle(JsMessage payload, JsBridge.ResponseCallback callback) throws Exception {

        request.handleConfigRequest(payload.getExtra(), new ConfigResponder(callback));
    }
}
