/*
 * Fetches an anonymous session token by forwarding the caller's uuid to the injected API service,
 * together with the user's current API language and an API version.
 */
package com.garlaro.solnovo.data.repository.anonymous_session;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import rx.Observable;

public class AnonymousSessionTokenRepositoryImpl implements AnonymousSessionTokenRepository {
    private final EmpikMainAPIService mEmpikAPIService;
    private final Provider<String> apiVersion;
    private final UserSettings mUserSettings;

    @Inject
    public AnonymousSessionTokenRepositoryImpl(EmpikMainAPIService empikAPIService, @Named("apiVersion") Provider<String> apiVersion, UserSettings userSettings) {
        this.mEmpikAPIService = empikAPIService;
        this.apiVersion = apiVersion;
        this.mUserSettings = userSettings;
    }

    @Override
    public Observable<AnonymousSessionTokenResponse> getAnonymousSessionToken(String uuid) {
        // Both the language and the version are looked up anew on each call, because the version
        // is held as a Provider rather than as a fixed string.
        return mEmpikAPIService.getAnonymousSessionToken(mUserSettings.getApiLanguage(), apiVersion.get(), uuid);
    }
}
