/*
 * Drives the final step of a Facebook-based sign-up. registerViaSocial copies the user's choices
 * into fields and starts a restartable request. That request's factory, registered in onCreate,
 * reads those fields to call the register use case and reports success or failure to the view.
 * onCreate must therefore run before registerViaSocial.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.garlaro.solnovo.data.repository.user_account.LoginResponse;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.usecases.RegisterUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import icepick.State;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FinishRegistrationPresenter extends BasePresenter<FinishRegistrationView> {

    /**
     * Ties the factory registered in onCreate to the start and stop calls below.
     */
    private static final int REGISTER_VIA_SOCIAL_RESTARTABLE = 2;

    @Inject
    RegisterUseCase mRegisterAccountUseCase;

    @Inject
    UserSession mUserSession;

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
    String mGcm;
    @State
    String mAnonymousToken;

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        restartableLatestCache(REGISTER_VIA_SOCIAL_RESTARTABLE,
            new Func0<Observable<LoginResponse>>() {
                @Override
                public Observable<LoginResponse> call() {
                    // Reads the fields when the factory is invoked, not when it is registered, so
                    // the values set in registerViaSocial are the ones sent; the request runs on
                    // the io scheduler and its result is delivered on the main thread.
                    return mRegisterAccountUseCase.executeViaSocial2(UserAccountRepository.SocialType.FACEBOOK, mFacebookToken, mPhone, mRules,
                        mPersonalDataProcessing, mNewsletter, mGcm, mAnonymousToken)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
                }
            }, new Action2<FinishRegistrationView, LoginResponse>() {
                @Override
                public void call(FinishRegistrationView view, LoginResponse response) {
                    // Both the success and error callbacks stop the restartable before telling the
                    // view, so the finished request is not kept active.
                    stop(REGISTER_VIA_SOCIAL_RESTARTABLE);
                    view.onRegisterSuccess();
                }
            }, new Action2<FinishRegistrationView, Throwable>() {
                @Override
                public void call(final FinishRegistrationView view, Throwable throwable) {
                    stop(REGISTER_VIA_SOCIAL_RESTARTABLE);
                    view.onRegisterError(throwable);
                }
            }
        );
    }

    void registerViaSocial(String facebookToken, boolean rules, boolean personalDataProcessing,
                           boolean newsletter, String phone, String anonymousToken) {
        mFacebookToken = facebookToken;
        mRules = rules;
        mPersonalDataProcessing = personalDataProcessing;
        mNewsletter = newsletter;
        mPhone = phone;
        mAnonymousToken = anonymousToken;
        // The push token is fetched here on each registration attempt instead of being passed in
        // by the caller.
        mGcm = getFirebaseToken();
        start(REGISTER_VIA_SOCIAL_RESTARTABLE);
    }


    public String getEmail() {
        return mUserSession.getEmail();
    }


    private String getFirebaseToken() {
        // When there is no instance or no token, this fixed text is returned in place of a token,
        // so the method never returns null.
        String token = "FirebaseInstanceId token is null";
        if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null) {
            token = FirebaseInstanceId.getInstance().getToken();
            Timber.d("getFirebaseToken(): " + token);
        }
        return token;
    }
}
