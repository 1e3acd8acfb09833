/*
 * Chooses the discount box's strings and its starting expand state.
 */
package com.garlaro.solnovo.ui.basket;

enum DiscountInputType {

    PROMO, VOUCHER
}
