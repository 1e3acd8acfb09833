/*
 * Sends a Facebook added-to-cart app event for a basket item. It picks the copy or gift price
 * pair, prefers the discount price when that price is nonzero, and multiplies by the item count to
 * get the event's value.
 */
package com.garlaro.solnovo.ui.basket;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.garlaro.solnovo.domain.model.BasketItem;

import java.math.BigDecimal;

public class BasketFbAnalytic {

    public void logAddToCard(final Context context, BasketItem item, boolean isCopy, String productType, String currency) {
        final int productId = item.product().id();
        BigDecimal basePrice;
        BigDecimal salePrice;

        if (isCopy) {
            basePrice = BasketUtils.getPhotoCopyRegularPrice(item);
            salePrice = BasketUtils.getPhotoCopyDiscountPrice(item);
        } else {
            basePrice = BasketUtils.getPhotoGiftRegularPrice(item);
            salePrice = BasketUtils.getPhotoGiftDiscountPrice(item);
        }
        // if discount exist, use it
        BigDecimal price = salePrice.compareTo(BigDecimal.ZERO) != 0 ? salePrice : basePrice;

        price = price.multiply(BigDecimal.valueOf(item.count()));

        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(productId));
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, productType);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price.doubleValue(), params);
    }
}
