package com.garlaro.solnovo.ui.photos;

/**
 * Result of an account provider's sign-in: the granted account or the error that stopped it.
 */
public interface AccountAccessListener {
    void onAccountAccessGranted(String accountName, String accountType);

    /**
     * Gets the error that kept the account from being granted.
     */
    void onAccountAccessError(Throwable error);
}
