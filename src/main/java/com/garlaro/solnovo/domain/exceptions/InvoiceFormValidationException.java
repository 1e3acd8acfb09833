/*
 * Carries one flag per invoice-form check; all flags are set in a single constructor call and only
 * read afterwards. Six empty-field flags are declared here, and the constructor also writes four
 * flags inherited from BaseSummaryValidationException.
 */
package com.garlaro.solnovo.domain.exceptions;

/**
 * Invoice form errors; NIP and postal code flags come from the base class.
 */
public class InvoiceFormValidationException extends BaseSummaryValidationException {

    private final boolean mIsNameEmpty;
    private final boolean mIsSurnameEmpty;
    private final boolean mIsCompanyEmpty;
    private final boolean mIsStreetEmpty;
    private final boolean mIsStreetNumEmpty;
    private final boolean mIsCityEmpty;

    /**
     * All ten arguments are positional booleans, so swapping two still compiles but reports the
     * wrong field. The order is: name, surname, company, NIP empty, postal code empty, street,
     * street number, city, invalid NIP, invalid postal code.
     */
    public InvoiceFormValidationException(
            boolean isNameEmpty,
            boolean isSurnameEmpty,
            boolean isCompanyEmpty,
            boolean isNipEmpty,
            boolean isPostalCodeEmpty,
            boolean isStreetEmpty,
            boolean isStreetNumEmpty,
            boolean isCityEmpty,
            boolean isInvalidNipNumber,
            boolean isPostalCodeInvalid) {
        mIsNameEmpty = isNameEmpty;
        mIsSurnameEmpty = isSurnameEmpty;
        mIsCompanyEmpty = isCompanyEmpty;
        mIsNipEmpty = isNipEmpty;
        mIsPostalCodeEmpty = isPostalCodeEmpty;
        mIsStreetEmpty = isStreetEmpty;
        mIsStreetNumEmpty = isStreetNumEmpty;
        mIsCityEmpty = isCityEmpty;
        mIsInvalidNipNumber = isInvalidNipNumber;
        mIsPostalCodeInvalid = isPostalCodeInvalid;
    }

    public boolean isNameEmpty() {
        return mIsNameEmpty;
    }

    public boolean isSurnameEmpty() {
        return mIsSurnameEmpty;
    }

    public boolean isCompanyEmpty() {
        return mIsCompanyEmpty;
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
