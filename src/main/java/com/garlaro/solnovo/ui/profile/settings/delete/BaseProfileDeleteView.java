/*
 * Callbacks a view receives when an account delete succeeds or fails.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

public interface BaseProfileDeleteView {
    void onSuccessfulAccountDelete();

    void onAccountDeleteError(Throwable error);
}
