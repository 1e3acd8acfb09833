package com.pelvinex.checkout;

/**
 * Error codes handed to the merchant's listeners.
 */
final class ErrorCodes {

    /**
     * The value equals the constant's name.
     */
    static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    private ErrorCodes() {
    }
}
