/*
 * Asks the main API which address this device should use, and stores each answer in the settings
 * storage as a side effect of the stream. The language comes from the user settings on each call,
 * and the version comes from the injected apiVersion string.
 */
package com.garlaro.solnovo.data.repository.app_endpoint;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.AppEndpointRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class AppEndpointRepositoryImpl implements AppEndpointRepository {

    private final EmpikMainAPIService mEmpikAPIService;
    private final SettingsStorage mSettingsStorage;
    private final String mApiVersion;
    private final UserSettings mUserSettings;

    @Inject
    public AppEndpointRepositoryImpl(EmpikMainAPIService empikAPIService, SettingsStorage settingsStorage,
                                     @Named("apiVersion") String apiVersion, UserSettings userSettings) {
        mEmpikAPIService = empikAPIService;
        mSettingsStorage = settingsStorage;
        mApiVersion = apiVersion;
        mUserSettings = userSettings;
    }

    /**
     * The saved endpoint takes effect when the app starts again, since the Retrofit client keeps
     * the address it was built with.
     */
    @Override
    public Observable<AppEndpointResponse> getEndpoint(String deviceId) {
        // doOnNext saves the url before the subscriber receives each response, so the endpoint is
        // stored even if the caller ignores the value. Nothing is sent or saved until the
        // Observable is subscribed, and an error from the API skips the save.
        return mEmpikAPIService.getAppEndpoint(mUserSettings.getApiLanguage(), mApiVersion, deviceId)
                .doOnNext(response -> mSettingsStorage.setEndpoint(response.url()));
    }
}
