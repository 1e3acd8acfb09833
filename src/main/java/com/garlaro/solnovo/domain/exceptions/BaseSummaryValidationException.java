/*
 * Checked exception that carries per-field results of a summary form check as boolean flags plus
 * an optional phone error message. Subclasses call the no-arg constructor and then assign the
 * protected fields directly. Any flag they do not set stays false, and the message stays null
 * until assigned.
 */
package com.garlaro.solnovo.domain.exceptions;

import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;

public class BaseSummaryValidationException extends Exception {

    /**
     * Null unless a subclass constructor or setPhoneErrorMessage supplies one; nothing here checks
     * it against the phone flags.
     */
    protected PhoneValidationErrorMessage phoneErrorMessage;
    protected boolean mIsPhoneNumberEmpty;
    protected boolean mIsPhoneNumberInvalid;
    protected boolean mIsPostalCodeInvalid;
    protected boolean mIsPostalCodeEmpty;
    protected boolean mIsNipEmpty;
    protected boolean mIsInvalidNipNumber;
    protected boolean mIsNoLocationProvided;

    public BaseSummaryValidationException() {
    }

    /**
     * Sets seven flags in declaration order; the phone error message is left null and has to be
     * supplied through setPhoneErrorMessage.
     */
    public BaseSummaryValidationException(
        boolean isPhoneNumberEmpty,
        boolean isPhoneNumberInvalid,
        boolean isPostalCodeInvalid,
        boolean isPostalCodeEmpty,
        boolean isNipEmpty,
        boolean isInvalidNipNumber,
        boolean isNoLocationProvided) {
        mIsPhoneNumberEmpty = isPhoneNumberEmpty;
        mIsPhoneNumberInvalid = isPhoneNumberInvalid;
        mIsPostalCodeInvalid = isPostalCodeInvalid;
        mIsPostalCodeEmpty = isPostalCodeEmpty;
        mIsNipEmpty = isNipEmpty;
        mIsInvalidNipNumber = isInvalidNipNumber;
        mIsNoLocationProvided = isNoLocationProvided;
    }

    public boolean isPhoneNumberEmpty() {
        return mIsPhoneNumberEmpty;
    }

    public boolean isPhoneNumberInvalid() {
        return mIsPhoneNumberInvalid;
    }

    public boolean isPostalCodeInvalid() {
        return mIsPostalCodeInvalid;
    }

    public boolean isPostalCodeEmpty() {
        return mIsPostalCodeEmpty;
    }

    public boolean isNipEmpty() {
        return mIsNipEmpty;
    }

    public boolean isInvalidNipNumber() {
        return mIsInvalidNipNumber;
    }

    public PhoneValidationErrorMessage getPhoneErrorMessage() {
        return phoneErrorMessage;
    }

    public void setPhoneErrorMessage(PhoneValidationErrorMessage phoneErrorMessage) {
        this.phoneErrorMessage = phoneErrorMessage;
    }

}
