/*
 * Says whether the discount input accepts codes; a basket count of zero gives INACTIVE.
 */
package com.garlaro.solnovo.ui.basket;

enum DiscountInputState {

    ACTIVE,
    INACTIVE
}
