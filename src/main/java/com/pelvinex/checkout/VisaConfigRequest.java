package com.pelvinex.checkout;

/**
 * A merchant's handler for a configuration request that the checkout page sends; it answers through the
 * response.
 */
public interface VisaConfigRequest {
    /**
     * The handler answers through response.sendResponse, not through a return value.
     */
    void handleConfigRequest(Object request, VisaConfigResponse response);
}
