/*
 * Reports failed client-data checks: name and surname flags of its own, plus the inherited phone
 * flags and message. Postal code and Nip flags are never set here, so their inherited getters
 * return false.
 */
package com.garlaro.solnovo.domain.exceptions;

import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;

public class ClientDataValidationException extends BaseSummaryValidationException {

    private final boolean mIsNameEmpty;
    private final boolean mIsSurnameEmpty;

    public ClientDataValidationException(
            boolean isNameEmpty,
            boolean isSurnameEmpty,
            boolean isPhoneNumberEmpty,
            boolean isPhoneNumberInvalid,
            PhoneValidationErrorMessage errorMessage
    ) {
        mIsNameEmpty = isNameEmpty;
        mIsSurnameEmpty = isSurnameEmpty;
        mIsPhoneNumberEmpty = isPhoneNumberEmpty;
        mIsPhoneNumberInvalid = isPhoneNumberInvalid;
        phoneErrorMessage = errorMessage;
    }

    public boolean isNameEmpty() {
        return mIsNameEmpty;
    }

    public boolean isSurnameEmpty() {
        return mIsSurnameEmpty;
    }
}
