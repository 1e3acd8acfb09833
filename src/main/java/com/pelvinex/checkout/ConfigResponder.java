/*
 * Adapts a bridge ResponseCallback to VisaConfigResponse: each response is logged to analytics as
 * a CONFIG_RESPONSE value, then passed unchanged to the callback.
 */
package com.pelvinex.checkout;

final class ConfigResponder implements VisaConfigResponse {

    private CheckoutBridge.ResponseCallback callback;

    ConfigResponder(CheckoutBridge.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void sendResponse(Object o) {
        AnalyticsCategory configResponse = AnalyticsCategory.CONFIG_RESPONSE;
        // A null response throws here, before the callback is reached.
        configResponse.setValue(o.toString());
        Analytics2.dispatchEvent(configResponse, AnalyticsAction.INVOKE,
                AnalyticsLabel.SUCCESS);
        callback.onSuccess(o);
    }

}
