/*
 * Fetches the endpoint that the server assigns to this device's id and hands the result to the
 * view on the main thread. onCreate only registers the request under GET_ENDPOINT_RESTARTABLE_ID,
 * and startGetEndpoint starts it. The id comes from getUUID, which makes a random one on first use
 * and stores it, so every later request sends the same id.
 */
package com.garlaro.solnovo.ui.endpoint_chooser;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.AppEndpointRepository;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.UUID;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows this device's id and fetches the endpoint the server assigns to it.
 */
public class EndpointChooserPresenter extends BasePresenter<EndpointChooserViewType> {

    private static final int GET_ENDPOINT_RESTARTABLE_ID = 1;

    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    AppEndpointRepository mAppEndpointRepository;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(GET_ENDPOINT_RESTARTABLE_ID,
                () -> mAppEndpointRepository.getEndpoint(getUUID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    // Both callbacks stop the restartable, so the request ends after its one
                    // result and runs again only on a new startGetEndpoint call.
                    stop(GET_ENDPOINT_RESTARTABLE_ID);
                    view.onGetEndpointSuccess(response);
                },
                (view, error) -> {
                    stop(GET_ENDPOINT_RESTARTABLE_ID);
                    view.onGetEndpointError(error);
                });
    }

    /**
     * The id is made once, on first use, and kept in the settings.
     */
    String getUUID() {
        if (mSettingsStorage.getUUID() == null) {
            mSettingsStorage.setUUID(UUID.randomUUID().toString());
        }
        return mSettingsStorage.getUUID();
    }

    void startGetEndpoint() {
        start(GET_ENDPOINT_RESTARTABLE_ID);
    }
}
