/*
 * Checked marker exception with no state; callers must declare or catch it.
 */
package com.garlaro.solnovo.domain.exceptions;

public class OrderEmpikPointNotAvailableException extends Exception {
}
