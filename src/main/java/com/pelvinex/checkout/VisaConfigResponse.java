package com.pelvinex.checkout;

/**
 * The answer to a {@link VisaConfigRequest}.
 */
public interface VisaConfigResponse {
    /**
     * The merchant's handler calls this to answer the request it was handed.
     */
    void sendResponse(Object response);
}
