/*
 * Reads and updates the signed-in user's agreements through the remote API service. Both calls
 * pass the user's API language, the injected API version and the session token. getUserAgreements
 * fetches the user record and maps each of its agreements to a ProfileAgreementsItem.
 * putUserAgreement sends a UserAgreementBody for one agreement id.
 */
package com.garlaro.solnovo.data.repository.settings;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.model.Agreement;
import com.garlaro.solnovo.domain.repository.SettingsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsItem;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.exceptions.Exceptions;

public class SettingsRepositoryImpl implements SettingsRepository {
    private final EmpikMainAPIService mEmpikAPIService;
    private final String mApiVersion;
    private final UserSession mUserSession;
    private final UserSettings mUserSettings;

    @Inject
    public SettingsRepositoryImpl(EmpikMainAPIService empikAPIService, UserSession userSession, @Named("apiVersion") final String apiVersion, UserSettings userSettings) {
        this.mEmpikAPIService = empikAPIService;
        this.mApiVersion = apiVersion;
        this.mUserSession = userSession;
        this.mUserSettings = userSettings;
    }

    /**
     * Emits one list. A user whose agreements are null yields an empty list, not an error, and
     * request errors still end the stream in onError rather than as a value.
     */
    @Override
    public Observable<ArrayList<ProfileAgreementsItem>> getUserAgreements() {
        return mEmpikAPIService.getUserData(
                mUserSettings.getApiLanguage(),
                mApiVersion,
                mUserSession.getToken()


        ).onErrorReturn(throwable -> {
            throw Exceptions.propagate(throwable);
        }).flatMap(user -> {
            ArrayList<ProfileAgreementsItem> profileAgreementsItemArrayList = new ArrayList<>();
            if (user.agreements() != null) {
                for (Agreement element : user.agreements()) {
                    profileAgreementsItemArrayList.add(ProfileAgreementsItem.create(element));
                }
            }
            return Observable.just(profileAgreementsItemArrayList);
        });
    }

    /**
     * UserAgreementBody.create throws NullPointerException before any request is made when
     * isAccepted is null; context may be null.
     */
    @Override
    public Observable<Void> putUserAgreement(String agreementId, Boolean isAccepted, String context) {
        UserAgreementBody userAgreement = UserAgreementBody.create(isAccepted, context);
        return mEmpikAPIService.putUserAgreement(
                userAgreement,
                mUserSettings.getApiLanguage(),
                mApiVersion,
                agreementId,
                mUserSession.getToken()
        );
    }
}
