package com.garlaro.solnovo.ui.auth.login;

import com.garlaro.solnovo.ui.profile.settings.connection.BaseProfileView;

/**
 * Outcome of a sign-in, by e-mail and password or through a social account.
 */
interface LoginView extends BaseProfileView {
    /**
     * Called on the main thread after the request's restartable is stopped.
     */
    void onLoginSuccess();

    void onLoginError(Throwable error);
}
