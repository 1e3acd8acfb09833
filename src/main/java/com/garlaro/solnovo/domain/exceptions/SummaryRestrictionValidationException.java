/*
 * A checked exception that tells, through two flags fixed at construction, whether a value fell
 * below or rose above its allowed range.
 */
package com.garlaro.solnovo.domain.exceptions;

public class SummaryRestrictionValidationException extends Exception {
    private final boolean mValueTooLow;
    private final boolean mValueTooHigh;

    public SummaryRestrictionValidationException(boolean valueTooLow, boolean valueTooHigh) {
        mValueTooLow = valueTooLow;
        mValueTooHigh = valueTooHigh;
    }

    public boolean isValueTooLow() {
        return mValueTooLow;
    }

    public boolean isValueTooHigh() {
        return mValueTooHigh;
    }
}
