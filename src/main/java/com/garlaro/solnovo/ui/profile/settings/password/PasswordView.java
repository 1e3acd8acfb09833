package com.garlaro.solnovo.ui.profile.settings.password;

/**
 * Outcome of a password change.
 */
public interface PasswordView {
    void onPasswordChangeSuccess();

    /**
     * The throwable is the request's error, passed on unchanged.
     */
    void onPasswordChangeFailed(Throwable throwable);
}
