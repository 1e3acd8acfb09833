package com.garlaro.solnovo.ui.auth.password_recovery;

/**
 * Outcome of a password recovery request.
 */
interface PasswordRecoveryView {
    /**
     * Called on the main thread after the request's restartable is stopped.
     */
    void onPasswordRecoverySuccess();

    void onPasswordRecoveryError(Throwable error);
}
