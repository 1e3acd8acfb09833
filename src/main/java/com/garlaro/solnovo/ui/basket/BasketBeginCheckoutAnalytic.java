/*
 * Builds and logs the Firebase "begin_checkout" event for the basket: whether a coupon is used,
 * the currency, the total from the discount request, and a bundle for each item. Product types and
 * currency are read from the presenter once at construction; item bundles come from the base
 * class's getProductBundle and are sent as checkout step one with the option "Cart Review".
 */
package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.base.BaseProductAnalytic;

import java.util.ArrayList;
import java.util.List;

class BasketBeginCheckoutAnalytic extends BaseProductAnalytic {
    private BasketFragment fragment;
    private BasketPresenter presenter;
    private String discountCode;
    private DiscountRequest discountRequest;
    private ArrayList<BasketItem> items;

    private List<ProductType> productTypes;
    private String currency;

    BasketBeginCheckoutAnalytic(BasketFragment fragment, BasketPresenter presenter, String discountCode, DiscountRequest discountRequest, ArrayList<BasketItem> items) {
        super();
        this.fragment = fragment;
        this.presenter = presenter;
        this.discountCode = discountCode;
        this.discountRequest = discountRequest;
        this.items = items;

        // Product types and currency are read once here, so later presenter changes are not
        // reflected in the event.
        productTypes = presenter.getProductsTypes();
        currency = presenter.getUserSettings().getCurrency();
    }

    void logBeginCheckout() {
        Bundle bundle = new Bundle();
        // Any non-empty discount code is logged as "yes"; the code itself is not sent.
        bundle.putString("coupon", discountCode.isEmpty() ? "no" : "yes");
        bundle.putString("currency", currency);
        // The value is the discount request's total, so the request must be set before logging.
        bundle.putDouble("value", discountRequest.total().doubleValue());
        addCrossPlatformEvents(bundle);
        Analytics.logEvent("begin_checkout", bundle, Analytics.Types.FIREBASE);
    }

    private void addCrossPlatformEvents(Bundle bundle) {
        ArrayList<Bundle> bundleList = new ArrayList<>();
        for (BasketItem item : items) {
            // Each item is turned into a bundle with the same product types, currency and discount
            // request, in basket order.
            bundleList.add(getProductBundle(item, productTypes, fragment.getContext(), currency, discountRequest));
        }

        bundle.putParcelableArrayList("items", bundleList);
        bundle.putInt("checkout_step", 1);
        bundle.putString("checkout_option", "Cart Review");
    }
}
