package com.garlaro.solnovo.domain.repository;

/**
 * PayPal payments of an order; the app calls nothing on it yet.
 */
public interface PayPalRepository {
}
