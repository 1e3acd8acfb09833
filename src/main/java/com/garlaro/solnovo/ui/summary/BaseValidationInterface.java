package com.garlaro.solnovo.ui.summary;

/**
 * Outcome of a form validation: a success, or the error naming the fields that failed.
 */
public interface BaseValidationInterface {
    void onValidationSuccess();

    /**
     * The throwable carries the failure. A success carries no value.
     */
    void onValidationError(Throwable throwable);
}
