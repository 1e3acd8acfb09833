/*
 * Unchecked marker exception with no fields or message of its own.
 */
package com.garlaro.solnovo.domain.exceptions;

public class FileCorruptedException extends RuntimeException {
}
