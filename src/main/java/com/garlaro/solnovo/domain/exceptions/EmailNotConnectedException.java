package com.garlaro.solnovo.domain.exceptions;

/**
 * The social account has no e-mail address shared with the app.
 */
public class EmailNotConnectedException extends RuntimeException {
}
