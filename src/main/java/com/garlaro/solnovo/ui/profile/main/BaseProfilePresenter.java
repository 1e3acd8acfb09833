/*
 * Base presenter for profile screens. In onCreate it registers two restartable jobs, one for
 * logout and one for the anonymous token, and its public methods start them or read the session,
 * settings, basket and config. Starting logout first copies the app instance token from settings.
 * The logout handlers then start the token fetch, which reads that same field, so the field has to
 * be set before either job runs. Both tokens are @State fields, so they are saved and restored
 * with the presenter.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenResponse;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter;
import com.garlaro.solnovo.ui.location_event.LocationEventUtil;
import com.garlaro.solnovo.ui.profile.settings.connection.BaseProfileView;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseProfilePresenter<ViewType extends BaseProfileView> extends BaseGoogleApiPresenter<ViewType> {
    @Inject
    protected Context mContext;
    @Inject
    protected UserSession mUserSession;
    @Inject
    protected UserSettings mUserSettings;
    @Inject
    protected LogoutUseCase logout;
    @Inject
    UserAccountRepository mUserAccountRepository;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    LogRepository logRepository;
    @Inject
    ConfigRepository configRepository;

    /**
     * Keys for the two restartables; they must differ because start and stop pick a job by this
     * id.
     */
    private final int LOG_OUT_RESTARTABLE_ID = 1;
    private final int GET_ANONYMOUS_TOKEN_RESTARTABLE_ID = 2;

    @State
    protected String appInstanceToken;

    @State
    public String mAnonymousToken;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The factory reads appInstanceToken when the job runs, not at registration. On success
        // the returned token goes into mUserSession; a failure leaves the session unchanged and no
        // view is told.
        restartableFirst(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID,
                () -> mUserAccountRepository.getAnonymousToken(appInstanceToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view1, response) ->
                {
                    AnonymousSessionTokenResponse sessionTokenResponse = response;
                    mUserSession.setAnonymousToken(sessionTokenResponse.token());
                },
                (view1, throwable) ->
                {
                }
        );

        // The single logout result is turned into an Observable, subscribed on the io scheduler
        // and delivered on the main thread.
        restartableFirst(LOG_OUT_RESTARTABLE_ID,
                () -> mUserAccountRepository.logOut()
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view1, logOutResponse) ->
                {
                    // Both outcomes stop this job, tell the view, and then start the token fetch,
                    // in that order.
                    stop(LOG_OUT_RESTARTABLE_ID);
                    view1.onLogoutSuccess();
                    //if we logged out, then immediately we need another anonymous token.
                    start(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
                },
                (view, throwable) ->
                {
                    stop(LOG_OUT_RESTARTABLE_ID);
                    view.onLogoutError();
                    //Logout error, but lets grab anonymous token anyway
                    start(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
                });
    }

    /**
     * The order is: copy the token, start the server logout, then run logout.logout() in the same
     * call without waiting for the server's answer.
     */
    public void logOutFromEmpik() {
        appInstanceToken = mSettingsStorage.getAppInstanceToken();
        start(LOG_OUT_RESTARTABLE_ID);
        logout.logout();
    }

    public void fetchAppInstanceToken() {
        appInstanceToken = mSettingsStorage.getAppInstanceToken();
    }

    /**
     * The sign-out call is sent only while the client is connected, but the stored account link is
     * cleared either way.
     */
    public void logOutFromGoogle() {
        if (isGoogleApiClientConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        }
        mUserSettings.unlinkGoogleAccount();
    }

    /**
     * Only clears the stored account link; no API client is involved.
     */
    public void logOutFromHuawei() {
        mUserSettings.unlinkHuaweiAccount();
    }

    public UserSession getUserSession() {
        return this.mUserSession;
    }

    boolean isLoggedIn() {
        return this.mUserSession.isLoggedIn();
    }

    public String getEmail() {
        return this.mUserSession.getEmail();
    }

    public boolean isPl() {
        return this.mUserSettings.getLanguage().equals(this.mUserSettings.getPlLanguageShortcut());
    }

    /**
     * Returns true only on an event date, when isPl holds, for a user who is not yet registered
     * and may access the event. The first check that fails returns false.
     */
    boolean showEventInfo() {
        if (!new LocationEventUtil().isEventDate())
            return false;
        if (!isPl())
            return false;
        if (mUserSettings.isAlreadyRegisteredToEvent())
            return false;
        else if (!mUserSettings.canAccessEvent())
            return false;
        return true;
    }

    /**
     * The basket counts as empty when the stored collection's size is 0.
     */
    public boolean isBasketEmpty() {
        return mBasketStorage.getBasketStorage().size() == 0;
    }

    public void clearBasket() {
        mBasketStorage.clearBasketStorage();
    }

    public boolean isGoogleVisible() {
        return configRepository.isGoogleEnabled();
    }
}
