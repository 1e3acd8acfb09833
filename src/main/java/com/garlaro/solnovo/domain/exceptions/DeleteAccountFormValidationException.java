/*
 * Signals a failed delete-account form; its only constructor sets the password flag, so
 * isInvalidPassword always returns true.
 */
package com.garlaro.solnovo.domain.exceptions;

public class DeleteAccountFormValidationException extends Exception {
    private final boolean mInvalidPassword;

    public DeleteAccountFormValidationException() {
        mInvalidPassword = true;
    }

    public boolean isInvalidPassword() {
        return mInvalidPassword;
    }
}
