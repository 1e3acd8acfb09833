package com.garlaro.solnovo.ui.auth.finish_registration;

/**
 * Outcome of finishing a registration through a social account.
 */
public interface FinishRegistrationView {
    /**
     * Registration outcome callbacks; e carries the failure cause.
     */
    void onRegisterSuccess();

    void onRegisterError(Throwable e);
}
