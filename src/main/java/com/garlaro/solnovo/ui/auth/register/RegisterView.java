/*
 * Callbacks through which registration outcomes reach the screen. The presenter reports each
 * request's success or failure here.
 */
package com.garlaro.solnovo.ui.auth.register;

import com.garlaro.solnovo.ui.profile.settings.connection.BaseProfileView;

interface RegisterView extends BaseProfileView {

    /**
     * Receives the request's failure unchanged, as the error handler passes it.
     */
    void onRegisterError(Throwable error);

    void onTimerSuccess();

    void onRegisterSuccess();
}
