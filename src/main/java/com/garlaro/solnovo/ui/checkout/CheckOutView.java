package com.garlaro.solnovo.ui.checkout;

/**
 * View of the upload screen; the presenter only serves data and calls nothing on it.
 */
public interface CheckOutView {
}
