package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.app_endpoint.AppEndpointResponse;

import rx.Observable;

/**
 * Source of the per-device API address the app talks to.
 */
public interface AppEndpointRepository {

    /**
     * Asks the server which API address this device uses and saves it as the app's endpoint.
     */
    Observable<AppEndpointResponse> getEndpoint(String deviceId);
}
