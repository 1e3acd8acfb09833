/*
 * Builds the analytics payload for a removed basket item. addProperties puts an "items" list
 * holding one product bundle into the given bundle. The inherited getProductBundle builds it from
 * the item, category type, currency and price.
 */
package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.ui.base.BaseProductAnalytic;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CartRemoveItemAnalyticHelper extends BaseProductAnalytic {

    private String itemCategoryType;

    private String currency;

    private BasketItem item;

    public CartRemoveItemAnalyticHelper(BasketItem item, String itemCategoryType, String currency) {
        this.itemCategoryType = itemCategoryType;
        this.currency = currency;
        this.item = item;
    }

    public void addProperties(Bundle bundle) {
        // The discount price wins when set: with a discount of 4.99 and a price of 6.99, the
        // bundle gets 4.99 as a float.
        BigDecimal productPrice = item.product().discountPrice() != null ? item.product().discountPrice() : item.product().price();

        ArrayList<Bundle> items = new ArrayList<>();
        items.add(getProductBundle(item, itemCategoryType, currency, productPrice.floatValue()));
        bundle.putParcelableArrayList("items", items);
    }
}
