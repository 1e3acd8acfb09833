package com.garlaro.solnovo.ui.auth.login;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.LoginUseCase;
import com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs in by e-mail and password, or with a token from a social account, keeping the inputs in
 * saved state so a request can be rerun after recreation.
 */
public class LoginPresenter extends BaseProfilePresenter<LoginView> {

    /**
     * BaseProfilePresenter already uses ids 1 and 2.
     */
    private static final int LOGIN_RESTARTABLE_ID = 3;
    /**
     * Must differ from each other and from the base class ids, since restartables are looked up by
     * id.
     */
    private static final int SOCIAL_LOGIN_RESTARTABLE_ID = 4;

    @Inject
    LoginUseCase mLoginUseCase;
    @Inject
    UserSettings mUserSettings;
    @Inject
    UserSession mUserSession;

    @State
    String mEmail;
    @State
    String mPassword;
    @State
    String mSocialToken;
    @State
    String mSocialType;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The push token goes as the client id and the anonymous session token as the last id,
        // so the server can move the anonymous basket to the account.
        restartableLatestCache(LOGIN_RESTARTABLE_ID,
                () -> mLoginUseCase.execute(mEmail, mPassword, getAppInstanceToken(), mAnonymousToken, true)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    // Stopping before the view call keeps a recreated presenter from sending the
                    // request again and from redelivering the cached result.
                    stop(LOGIN_RESTARTABLE_ID);
                    view.onLoginSuccess();
                }, (view, error) -> {
                    // Also stopped on error, so a failed attempt is not retried after recreation;
                    // another try needs a new call.
                    stop(LOGIN_RESTARTABLE_ID);
                    view.onLoginError(error);
                });

        restartableLatestCache(SOCIAL_LOGIN_RESTARTABLE_ID,
                () -> mLoginUseCase.socialExecute(mSocialToken, mSocialType, getAppInstanceToken(), mAnonymousToken, true)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    stop(SOCIAL_LOGIN_RESTARTABLE_ID);
                    view.onLoginSuccess();
                }, (view, error) -> {
                    stop(SOCIAL_LOGIN_RESTARTABLE_ID);
                    view.onLoginError(error);
                });
    }

    /**
     * The fields are set before start because the restartable's factory reads them only when it
     * runs; as saved state they also serve a rerun after recreation.
     */
    void login(String email, String password) {
        mEmail = email;
        mPassword = password;
        // Read at each attempt, so the request carries the session's current anonymous token.
        mAnonymousToken = mUserSession.getAnonymousToken();
        start(LOGIN_RESTARTABLE_ID);
    }

    void loginViaSocial(String socialToken, String socialType) {
        mSocialToken = socialToken;
        mSocialType = socialType;
        mAnonymousToken = mUserSession.getAnonymousToken();
        start(SOCIAL_LOGIN_RESTARTABLE_ID);
    }

    String getLastEmail() {
        return mUserSettings.getLastEmail();
    }

    /**
     * Never returns null; when the base field is unset, this fixed text is sent instead.
     */
    private String getAppInstanceToken() {
        if (appInstanceToken != null) return appInstanceToken;
        else return "AppInstanceToken is null";
    }
}
