package com.garlaro.solnovo.ui.endpoint_chooser;

import com.garlaro.solnovo.data.repository.app_endpoint.AppEndpointResponse;

/**
 * Outcome of fetching the server endpoint assigned to this device.
 */
public interface EndpointChooserViewType {
    void onGetEndpointSuccess(AppEndpointResponse appEndpointResponse);

    /**
     * Gets the error of the endpoint request, delivered on the main thread.
     */
    void onGetEndpointError(Throwable e);
}
