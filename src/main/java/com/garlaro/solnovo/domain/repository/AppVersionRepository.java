package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.app_version.AppVersionResponse;

import rx.Observable;

/**
 * Server check of whether the installed app version is still supported.
 */
public interface AppVersionRepository {

    /**
     * Asks the server whether this app version is still supported.
     */
    Observable<AppVersionResponse> checkAppVersion();
}
