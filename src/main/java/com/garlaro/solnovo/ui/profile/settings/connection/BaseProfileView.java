package com.garlaro.solnovo.ui.profile.settings.connection;

/**
 * View side of BaseProfilePresenter: the outcome of logging out of the shop account.
 */
public interface BaseProfileView {
    void onLogoutSuccess();

    /**
     * Carries no cause, unlike the list error callback.
     */
    void onLogoutError();
}
