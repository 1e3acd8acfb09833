/*
 * Picks the starting states for the discount box. The input is ACTIVE only for a basket count
 * above zero, so 0 or a negative count gives INACTIVE. A promo box starts always expanded and a
 * voucher box starts collapsed.
 */
package com.garlaro.solnovo.ui.basket;

import javax.annotation.Nonnull;

class DiscountCodeModel {

    @Nonnull
    static DiscountInputState inputState(int basketItemCount) {
        return basketItemCount > 0 ? DiscountInputState.ACTIVE : DiscountInputState.INACTIVE;
    }

    @Nonnull
    static DiscountInputExpandState initialExpandState(@Nonnull DiscountInputType type) {
        switch (type) {
            case PROMO:
                return DiscountInputExpandState.ALWAYS_EXPANDED;
            case VOUCHER:
            default:
                return DiscountInputExpandState.COLLAPSED;
        }
    }
}
