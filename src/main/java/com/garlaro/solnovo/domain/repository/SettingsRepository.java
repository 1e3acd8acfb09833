/*
 * Reads the user's agreements and updates one of them.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsItem;

import java.util.ArrayList;

import rx.Observable;

public interface SettingsRepository {

    Observable<ArrayList<ProfileAgreementsItem>> getUserAgreements();

    /**
     * Observable<Void> emits no useful value, so callers rely only on completion or error.
     */
    Observable<Void> putUserAgreement(String urlQuery, Boolean accept, String version);

}
