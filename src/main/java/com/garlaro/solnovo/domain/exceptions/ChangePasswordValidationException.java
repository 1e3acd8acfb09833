/*
 * A checked exception with two flags set once in the constructor, telling whether the old
 * password, the new one, or both failed validation.
 */
package com.garlaro.solnovo.domain.exceptions;

public class ChangePasswordValidationException extends Exception {
    private final boolean mInvalidOldPassword;
    private final boolean mInvalidNewPassword;

    public ChangePasswordValidationException(boolean invalidOldPassword, boolean invalidNewPassword) {
        mInvalidOldPassword = invalidOldPassword;
        mInvalidNewPassword = invalidNewPassword;
    }

    public boolean isInvalidOldPassword() {
        return mInvalidOldPassword;
    }

    public boolean isInvalidNewPassword() {
        return mInvalidNewPassword;
    }
}
