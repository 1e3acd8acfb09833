/*
 * Selects first-launch setup (LAUNCH) or a confirmed location change (CHANGE).
 */
package com.garlaro.solnovo.ui.location;

public enum LocationFlow {
    LAUNCH,
    CHANGE;
}
