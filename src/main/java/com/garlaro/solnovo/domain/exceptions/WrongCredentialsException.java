package com.garlaro.solnovo.domain.exceptions;

import com.garlaro.solnovo.data.repository.user_account.RegisterResponse;

/**
 * The server refused the e-mail and password (login, register or account change); a refused
 * registration carries the server's answer.
 */
public class WrongCredentialsException extends RuntimeException {

    private final RegisterResponse mResponse;

    /**
     * Used by login and account changes; getResponse() then returns null.
     */
    public WrongCredentialsException() {
        this(null);
    }

    public WrongCredentialsException(RegisterResponse response) {
        mResponse = response;
    }

    /**
     * Null unless this was built with a registration answer.
     */
    public RegisterResponse getResponse() {
        return mResponse;
    }
}
