package com.garlaro.solnovo.domain.exceptions;

/**
 * The photo file to upload or its download source does not exist.
 */
public class FileNotFoundException extends RuntimeException {
}
