/*
 * Says whether the discount box can fold: ALWAYS_EXPANDED never does, and the other two toggle
 * between each other.
 */
package com.garlaro.solnovo.ui.basket;

public enum DiscountInputExpandState {

    ALWAYS_EXPANDED,
    EXPANDED,
    COLLAPSED
}
