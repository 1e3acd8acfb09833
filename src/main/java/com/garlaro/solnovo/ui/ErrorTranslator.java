/*
 * Maps a server error message, matched exactly and case-sensitively, to the string resource id
 * that shows it.
 */
package com.garlaro.solnovo.ui;

import com.garlaro.solnovo.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ErrorTranslator {
    /**
     * Returns null for any unrecognised message, and a null argument throws NullPointerException
     * at the string switch.
     */
    @Nullable
    public static Integer maybeErrorRes(@Nonnull String errorMessage) {
        switch (errorMessage) {
            case "GIFT_CARD_CANT_APPLY_FOR_CART_ITEM":
                return R.string.basket_voucher_code_cannot_apply_error;
            case "GIFT_CARD_IS_INVALID":
                return R.string.basket_voucher_code_invalid_error;
            case "Promotion code requires authentication":
                return R.string.reward_log_in_required;
            default:
                return null;
        }
    }
}
