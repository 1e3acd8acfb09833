package com.pelvinex.checkout;

final class ConfigResponder implements VisaConfigResponse {

    private JsBridge.ResponseCallback callback;

    ConfigResponder(JsBridge.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void sendResponse(Object o) {
        AnalyticsCategory configResponse = AnalyticsCategory.CONFIG_RESPONSE;
        configResponse.setValue(o.toString());
        VisaCheckoutManager.dispatchEvent(configResponse, AnalyticsAction.INVOKE,
                AnalyticsLabel.SUCCESS);
        callback.onSuccess(o);
    }

}
