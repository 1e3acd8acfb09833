/*
 * Runs three registration requests: email and password, a social sign-up with a Facebook or Google
 * token, and a social login-or-register by social type and token. onCreate registers each request
 * as a restartable under its own id. Each public entry point stores its inputs in @State fields
 * and then starts that id, so a request reads its arguments from the fields when it starts. Work
 * runs on the io scheduler and results come back on the main thread. Each success or failure
 * handler stops its id before telling the view.
 */
package com.garlaro.solnovo.ui.auth.register;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.RegisterUseCase;
import com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BaseProfilePresenter<RegisterView> {

    /**
     * Each id selects exactly one restartable. The values must stay distinct, or a later
     * registration would replace an earlier one.
     */
    private static final int REGISTER_RESTARTABLE_ID = 1;
    private static final int REGISTER_VIA_SOCIAL_RESTARTABLE = 2;
    private static final int LOGIN_REGISTER_VIA_SOCIAL_RESTARTABLE = 3;

    @Inject
    RegisterUseCase mRegisterAccountUseCase;
    @Inject
    UserSession mUserSession;
    @Inject
    UserSettings mUserSettings;

    // Config for restarting
    @State
    String mEmail;
    @State
    String mPassword;
    @State
    boolean mRules;
    @State
    boolean mPersonalDataProcessing;
    @State
    boolean mNewsletter;
    @State
    String mFacebookToken;
    @State
    String mPhone;
    @State
    String mGoogleToken;
    @State
    String mType;
    @State
    UserAccountRepository.SocialType mSocialType;
    @State
    String mSocialToken;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // All three must be registered before any start call that uses their id, which is why they
        // are set up here.
        registerRestartableId();
        registerViaSocialRestartableId();
        loginRegisterViaSocialRestartableId();
    }

    private void registerRestartableId() {
        // The factory runs at start, so the field values and the language and app-instance token
        // are read then, not when register was called.
        restartableLatestCache(REGISTER_RESTARTABLE_ID,
                () -> mRegisterAccountUseCase.execute(mEmail, mPassword, mType, mRules, mPersonalDataProcessing, mNewsletter, mPhone, mUserSettings.getLanguage(), getAppInstanceToken(), mAnonymousToken)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    // The id is stopped before the view is called, so this restartable ends once
                    // its outcome has been handled.
                    stop(REGISTER_RESTARTABLE_ID);
                    view.onRegisterSuccess();
                }, (view, error) -> {
                    stop(REGISTER_RESTARTABLE_ID);
                    view.onRegisterError(error);
                });
    }

    private void registerViaSocialRestartableId() {
        restartableLatestCache(REGISTER_VIA_SOCIAL_RESTARTABLE,
                () -> mRegisterAccountUseCase.executeViaSocial(mFacebookToken, mGoogleToken, mType, mRules, mPersonalDataProcessing, mNewsletter, getAppInstanceToken(), mAnonymousToken)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    stop(REGISTER_VIA_SOCIAL_RESTARTABLE);
                    view.onRegisterSuccess();
                }, (view, error) -> {
                    stop(REGISTER_VIA_SOCIAL_RESTARTABLE);
                    view.onRegisterError(error);
                });
    }

    private void loginRegisterViaSocialRestartableId() {
        restartableLatestCache(LOGIN_REGISTER_VIA_SOCIAL_RESTARTABLE,
                () -> mRegisterAccountUseCase.executeViaSocial2(mSocialType, mSocialToken, mPhone, mRules, mPersonalDataProcessing, mNewsletter, getAppInstanceToken(), mAnonymousToken)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    stop(LOGIN_REGISTER_VIA_SOCIAL_RESTARTABLE);
                    view.onRegisterSuccess();
                }, (view, error) -> {
                    stop(LOGIN_REGISTER_VIA_SOCIAL_RESTARTABLE);
                    view.onRegisterError(error);
                });
    }

    void register(String email, String password, String type, boolean rules, boolean personalDataProcessing, boolean newsletter, String phone) {
        mEmail = email;
        mPassword = password;
        mType = type;
        mRules = rules;
        mPersonalDataProcessing = personalDataProcessing;
        mNewsletter = newsletter;
        mPhone = phone;
        // The anonymous token is taken from the session now and stored in the inherited field that
        // the factory reads.
        mAnonymousToken = mUserSession.getAnonymousToken();

        start(REGISTER_RESTARTABLE_ID);
    }

    void registerViaSocial(String facebookToken, String googleToken, String type, boolean rules, boolean personalDataProcessing, boolean newsletter) {
        mFacebookToken = facebookToken;
        mGoogleToken = googleToken;
        mType = type;
        mRules = rules;
        mPersonalDataProcessing = personalDataProcessing;
        mNewsletter = newsletter;
        mAnonymousToken = mUserSession.getAnonymousToken();

        start(REGISTER_VIA_SOCIAL_RESTARTABLE);
    }

    /**
     * mType and mPhone are left unchanged here. Only the social type, token and consent flags are
     * replaced.
     */
    void loginRegisterViaSocial(UserAccountRepository.SocialType socialType, String socialToken,
                                boolean rules, boolean personalDataProcessing, boolean newsletter) {
        mSocialType = socialType;
        mSocialToken = socialToken;
        mRules = rules;
        mPersonalDataProcessing = personalDataProcessing;
        mNewsletter = newsletter;
        mAnonymousToken = mUserSession.getAnonymousToken();

        start(LOGIN_REGISTER_VIA_SOCIAL_RESTARTABLE);
    }

    /**
     * Returns a fixed placeholder text when the inherited token is null, so the use case always
     * receives a non-null string.
     */
    private String getAppInstanceToken() {
        if (appInstanceToken != null) return appInstanceToken;
        else return "AppInstanceToken is null";
    }
}
