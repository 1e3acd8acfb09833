/*
 * Callbacks a screen paired with BasketPresenter through Nucleus must provide. They cover basket
 * size, Google account access, gift item updates, update checks, shipping methods and discounts,
 * mostly as success and error pairs.
 */
package com.garlaro.solnovo.ui.basket;

import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;

import nucleus.view.ViewWithPresenter;

interface BasketView extends ViewWithPresenter<BasketPresenter> {

    void updateBasketSize();

    void hasGoogleAccountAccess();

    void requestAccountAccess();

    void updateProductGift(int position, BasketItem item);

    void onCheckUpdateError(Throwable e);

    void onCheckUpdateSuccess(String versionName, String link, Boolean prompt);

    void onGetShippingMethodSuccess();

    void onGetShippingMethodError(Throwable e);

    void onDiscountSuccess(DiscountRequest request);

    void onDiscountError(Throwable throwable);
}
