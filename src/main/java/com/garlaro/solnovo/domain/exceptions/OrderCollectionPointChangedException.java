package com.garlaro.solnovo.domain.exceptions;

/**
 * The chosen collection point is no longer available for the order.
 */
public class OrderCollectionPointChangedException extends RuntimeException {
}
