package com.garlaro.solnovo.domain.exceptions;

/**
 * The social login answered without an e-mail address.
 */
public class NoEmailException extends RuntimeException {
}
