/*
 * Creates an external project by building an ExternalProjectRequestBody and sending it through
 * EmpikMainAPIService. The product type and name come from the caller, the language from
 * UserSettings, and the base URL from SettingsStorage. The call returns the service's Single
 * directly, so nothing is sent until the caller subscribes to it.
 */
package com.garlaro.solnovo.data.repository.external_project;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.repository.ExternalProjectRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import javax.inject.Inject;

import rx.Single;

public class ExternalProjectRepositoryImpl implements ExternalProjectRepository {

    /**
     * Passed as the second argument of the service call.
     */
    private static final String MOBILE = "mobile";

    private final EmpikMainAPIService mEmpikMainAPIService;
    private final UserSettings mUserSettings;
    private final SettingsStorage mSettingsStorage;

    @Inject
    public ExternalProjectRepositoryImpl(final EmpikMainAPIService empikMainAPIService, final UserSettings userSettings,
                                         final SettingsStorage settingsStorage) {
        mUserSettings = userSettings;
        mEmpikMainAPIService = empikMainAPIService;
        mSettingsStorage = settingsStorage;
    }

    @Override
    public Single<ExternalProjectResponse> createExternalProject(Integer productType, String productName, String authToken) {
        // The product name goes into the "editor" field. A null in any of the four values makes
        // the builder throw at once, before any Single exists.
        ExternalProjectRequestBody requestBody = ExternalProjectRequestBody.create(
                productType,
                productName,
                mUserSettings.getApiLanguage(),
                authToken
        );
        // No separator is inserted, so the stored gateway endpoint must already end with a slash
        // for the path to come out right.
        String endpoint = mSettingsStorage.getEditorApiGatewayEndpoint() + "externalProjects";
        return mEmpikMainAPIService.createExternalProject(
                endpoint,
                MOBILE,
                requestBody
        );
    }
}
