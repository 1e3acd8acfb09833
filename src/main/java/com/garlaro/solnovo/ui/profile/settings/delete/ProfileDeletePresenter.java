/*
 * Runs the profile delete screen's two flows with Nucleus restartables. One deletes the account
 * with a password and reports the outcome to the view. The other logs out and then fetches a fresh
 * anonymous token into the user session. Public methods store the input a factory needs in a field
 * and then start its restartable, because factories read fields only when they subscribe. Work
 * runs on the io scheduler and results arrive on the main thread.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.usecases.DeleteAccountUseCase;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileDeletePresenter extends BasePresenter<BaseProfileDeleteView> {

    /**
     * These ids key the three restartables; start and stop must use the ids registered in
     * onCreate.
     */
    private final int DELETE_ACCOUNT_RESTARTABLE_ID = 1;
    private final int LOG_OUT_RESTARTABLE_ID = 2;
    private final int GET_ANONYMOUS_TOKEN_RESTARTABLE_ID = 3;
    @Inject
    UserAccountRepository mUserAccountRepository;
    @Inject
    LogoutUseCase logout;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    DeleteAccountUseCase mDeleteAccountUseCase;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    UserSession mUserSession;
    @Inject
    LogRepository logRepository;

    /**
     * Read by the delete factory when it subscribes; deleteAccount sets it just before start.
     */
    String mPassword;
    /**
     * Icepick keeps this across saved state; the anonymous token factory reads it.
     */
    @State
    String appInstanceToken;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Stores the token from the first response; an error leaves the session unchanged.
        restartableFirst(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID,
                () -> mUserAccountRepository.getAnonymousToken(appInstanceToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> mUserSession.setAnonymousToken(response.token()),
                (view, restartable) -> {
                });
        // Success and failure both stop this restartable and start the token fetch, so the session
        // asks for an anonymous token whether or not server logout succeeded.
        restartableFirst(LOG_OUT_RESTARTABLE_ID,
                () -> mUserAccountRepository.logOut()
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    stop(LOG_OUT_RESTARTABLE_ID);
                    start(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
                },
                (view, restartable) -> {
                    stop(LOG_OUT_RESTARTABLE_ID);
                    start(GET_ANONYMOUS_TOKEN_RESTARTABLE_ID);
                });
        restartableFirst(DELETE_ACCOUNT_RESTARTABLE_ID,
                () -> mDeleteAccountUseCase.execute(mPassword)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    // Stopping first keeps the delete from being run again when the presenter is
                    // restored.
                    stop(DELETE_ACCOUNT_RESTARTABLE_ID);
                    view.onSuccessfulAccountDelete();
                },
                (view, throwable) -> {
                    stop(DELETE_ACCOUNT_RESTARTABLE_ID);
                    view.onAccountDeleteError(throwable);
                });
    }

    public void logOutFromEmpik() {
        // This must be set before start, because the token factory reads the field once the logout
        // request finishes.
        appInstanceToken = mSettingsStorage.getAppInstanceToken();
        start(LOG_OUT_RESTARTABLE_ID);
        logout.logout();
    }

    public UserSession getUserSession() {
        return mUserSession;
    }

    public String getEmail() {
        return mUserSession.getEmail();
    }

    public void clearBasket() {
        mBasketStorage.clearBasketStorage();
    }

    void deleteAccount(String password) {
        mPassword = password;
        start(DELETE_ACCOUNT_RESTARTABLE_ID);
    }
}
