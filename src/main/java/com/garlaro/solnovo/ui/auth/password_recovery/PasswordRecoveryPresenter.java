/*
 * recoverPassword stores the address and starts the single restartable. Its request runs on an IO
 * thread and reports to the attached view on the main thread.
 */
package com.garlaro.solnovo.ui.auth.password_recovery;

import android.os.Bundle;

import com.garlaro.solnovo.domain.usecases.PasswordRecoveryUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the server to send a password reset link to the given e-mail address.
 */
public class PasswordRecoveryPresenter extends BasePresenter<PasswordRecoveryView> {

    private static final int PASSWORD_RECOVERY_RESTARTABLE_ID = 1;

    @Inject
    PasswordRecoveryUseCase mPasswordRecoveryUseCase;

    @State
    String mEmail;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Nucleus keeps the latest result and hands it to whichever view is attached; stopping the
        // restartable in both callbacks keeps a finished request from being delivered again or
        // rerun after recreation.
        restartableLatestCache(PASSWORD_RECOVERY_RESTARTABLE_ID,
                () -> mPasswordRecoveryUseCase.execute(mEmail)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    stop(PASSWORD_RECOVERY_RESTARTABLE_ID);
                    view.onPasswordRecoverySuccess();
                }, (view, error) -> {
                    stop(PASSWORD_RECOVERY_RESTARTABLE_ID);
                    view.onPasswordRecoveryError(error);
                });
    }

    void recoverPassword(String email) {
        mEmail = email;
        start(PASSWORD_RECOVERY_RESTARTABLE_ID);
    }
}
