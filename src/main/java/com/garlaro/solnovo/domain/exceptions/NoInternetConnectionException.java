package com.garlaro.solnovo.domain.exceptions;

/**
 * The server could not be reached.
 */
public class NoInternetConnectionException extends RuntimeException {
}
