/*
 * Presenter for the password screen: changePassword stores the two values and starts a
 * restartable. Its factory runs the change-password use case on an IO thread and hands the outcome
 * to the view on the main thread as success or failure.
 */
package com.garlaro.solnovo.ui.profile.settings.password;

import android.os.Bundle;

import com.garlaro.solnovo.domain.usecases.ChangePasswordUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a password change; the use case checks both fields before the request.
 */
public class ProfilePasswordPresenter extends BasePresenter<PasswordView> {

    /**
     * Key of the single restartable; it only needs to be unique within this presenter.
     */
    private static final int CHANGE_PASSWORD_RESTARTABLE_ID = 1;

    @Inject
    ChangePasswordUseCase mChangePasswordUseCase;

    String mOldPassword;
    String mNewPassword;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(CHANGE_PASSWORD_RESTARTABLE_ID,
                () -> mChangePasswordUseCase.execute(mOldPassword, mNewPassword)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    // Stopped before notifying the view in both branches, so each request reports
                    // one outcome and the restartable does not stay active.
                    stop(CHANGE_PASSWORD_RESTARTABLE_ID);
                    view.onPasswordChangeSuccess();
                },
                (view, throwable) -> {
                    stop(CHANGE_PASSWORD_RESTARTABLE_ID);
                    view.onPasswordChangeFailed(throwable);
                });
    }

    /**
     * Both values are stored before start, because the request reads the fields.
     */
    void changePassword(String oldPassword, String newPassword) {
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
        start(CHANGE_PASSWORD_RESTARTABLE_ID);
    }
}
