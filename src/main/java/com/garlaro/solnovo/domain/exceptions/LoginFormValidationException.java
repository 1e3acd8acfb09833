/*
 * A checked exception holding three flags fixed at construction: invalid e-mail, invalid password,
 * and missing adult confirmation. Each flag is independent, so several can be true at once.
 */
package com.garlaro.solnovo.domain.exceptions;

public class LoginFormValidationException extends Exception {
    private final boolean mInvalidEmail;
    private final boolean mInvalidPassword;
    private final boolean mNoAdultConfirmation;

    public LoginFormValidationException(boolean invalidEmail, boolean invalidPassword, boolean noAdultConfirmation) {
        mInvalidEmail = invalidEmail;
        mInvalidPassword = invalidPassword;
        mNoAdultConfirmation = noAdultConfirmation;
    }

    public boolean isInvalidEmail() {
        return mInvalidEmail;
    }

    public boolean isInvalidPassword() {
        return mInvalidPassword;
    }

    public boolean isNoAdultConfirmation() {
        return mNoAdultConfirmation;
    }
}
