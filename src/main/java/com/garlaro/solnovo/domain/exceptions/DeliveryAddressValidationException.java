/*
 * Carries failed checks for a delivery address form: five flags of its own for name, surname,
 * street, street number and city, plus the inherited phone and postal code flags and the phone
 * error message. The implicit base no-arg constructor runs first, then this constructor writes the
 * inherited protected fields directly. The Nip and location flags are left false.
 */
package com.garlaro.solnovo.domain.exceptions;

import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;

public class DeliveryAddressValidationException extends BaseSummaryValidationException {

    private final boolean mIsNameEmpty;
    private final boolean mIsSurnameEmpty;
    private final boolean mIsStreetEmpty;
    private final boolean mIsStreetNumEmpty;
    private final boolean mIsCityEmpty;

    /**
     * Nine boolean parameters in a row mean swapping two at a call site still compiles; their
     * order here decides which getter reports which field.
     */
    public DeliveryAddressValidationException(
            boolean isNameEmpty,
            boolean isSurnameEmpty,
            boolean isPhoneNumberEmpty,
            boolean isPhoneNumberInvalid,
            boolean isPostalCodeInvalid,
            boolean isPostalCodeEmpty,
            boolean isStreetEmpty,
            boolean isStreetNumEmpty,
            boolean isCityEmpty,
            PhoneValidationErrorMessage errorMessage
    ) {
        mIsNameEmpty = isNameEmpty;
        mIsSurnameEmpty = isSurnameEmpty;
        mIsPhoneNumberEmpty = isPhoneNumberEmpty;
        mIsPhoneNumberInvalid = isPhoneNumberInvalid;
        mIsPostalCodeInvalid = isPostalCodeInvalid;
        mIsPostalCodeEmpty = isPostalCodeEmpty;
        mIsStreetEmpty = isStreetEmpty;
        mIsStreetNumEmpty = isStreetNumEmpty;
        mIsCityEmpty = isCityEmpty;
        phoneErrorMessage = errorMessage;
    }

    public boolean isNameEmpty() {
        return mIsNameEmpty;
    }

    public boolean isSurnameEmpty() {
        return mIsSurnameEmpty;
    }

    public boolean isStreetEmpty() {
        return mIsStreetEmpty;
    }

    public boolean isStreetNumEmpty() {
        return mIsStreetNumEmpty;
    }

    public boolean isCityEmpty() {
        return mIsCityEmpty;
    }
}
