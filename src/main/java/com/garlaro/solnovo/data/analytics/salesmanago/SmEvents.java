/*
 * Event names for the custom tracker; passed to SalesManagoAnalytics.logEvent, each is sent with a
 * u_ prefix, so first_open becomes u_first_open.
 */
package com.garlaro.solnovo.data.analytics.salesmanago;

/**
 * Custom SalesManago default events
 */
public class SmEvents {

    public static final String FIRST_OPEN = "first_open";
    public static final String CART_PRODUCT_LEFT = "cart_product_left";
    public static final String PRODUCT_PURCHASE = "product_purchase";
    public static final String VIEW_ITEM = "view_item";
    public static final String ADD_PRODUCT_TO_CART = "add_product_to_cart";
    public static final String REMOVE_PRODUCT = "remove_product";
    public static final String MISSING_PAYMENT = "missing_payment";
    public static final String FILL_PHOTO_AUTOMATICALLY = "fill_photo_automatically";
}
