package com.garlaro.solnovo.domain.exceptions;

/**
 * The chosen shipping method is no longer offered for the order.
 */
public class OrderShippingChangedException extends RuntimeException {
}
