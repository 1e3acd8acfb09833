/*
 * Unchecked marker exception, so methods may throw it without declaring it.
 */
package com.garlaro.solnovo.domain.exceptions;

public class ZipCodeInvalidException extends RuntimeException {
}
