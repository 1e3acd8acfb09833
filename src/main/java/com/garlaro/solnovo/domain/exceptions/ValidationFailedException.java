/*
 * Checked marker exception; only its type reports the failed validation.
 */
package com.garlaro.solnovo.domain.exceptions;

public class ValidationFailedException extends Exception {
}
