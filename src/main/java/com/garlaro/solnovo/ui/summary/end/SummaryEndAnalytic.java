/*
 * Builds and sends the analytics events for a completed order. The constructor fills every field
 * once: basket items, product types and promo code come from the presenter, and order totals, ids,
 * discount request and shipping method come from the Intent extras. logEvents first sends the
 * checkout-step and confirmation events, then the purchase events. Those are a purchase with
 * per-item bundles, a presenter-side purchase log, an order-type e-commerce event, the
 * last-purchase-date user property, one event per basket item with grouped TradeDoubler sales, and
 * one photobook event per item. Every helper reads these shared fields rather than taking them as
 * arguments.
 */
package com.garlaro.solnovo.ui.summary.end;

import android.content.Intent;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.analytics.Analytics.Types;
import com.garlaro.solnovo.data.analytics.firebase.UserProperty;
import com.garlaro.solnovo.data.analytics.tradedoubler.TradeDoubler;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.ui.base.BaseProductAnalytic;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds one order's data for the lifetime of a single logEvents call; nothing here changes after
 * construction.
 */
class SummaryEndAnalytic extends BaseProductAnalytic {
    private SummaryEndActivity activity;
    private SummaryEndActivityPresenter presenter;
    private List<ProductType> productTypes;
    private List<BasketItem> basketItems;
    private String promoCode;
    private String currency;
    /**
     * Chooses the order_type value and the e-commerce event name prefix: true gives "delivery",
     * false gives "pickup".
     */
    private Boolean delivery;
    /**
     * Order total; kept as BigDecimal and turned into a double each time a bundle needs it.
     */
    private BigDecimal value;
    private BigDecimal shippingValue;
    /**
     * Sent as a String in the purchase and TradeDoubler bundles but as an int in the order-type
     * e-commerce bundle.
     */
    private int orderId;
    private DiscountRequest discountRequest;
    private ShippingMethod shippingMethod;

    SummaryEndAnalytic(SummaryEndActivity activity,
                       SummaryEndActivityPresenter presenter,
                       Intent extra) {
        this.activity = activity;
        this.presenter = presenter;

        // Basket contents and promo code are read from the presenter's basket storage at
        // construction time, so later basket changes are not seen by the events.
        productTypes = presenter.getProductsTypes();
        basketItems = presenter.getBasketStorage().getBasketStorage();
        promoCode = presenter.getBasketStorage().getPromoCode();
        currency = extra.getExtras().getString("currency");
        delivery = extra.getExtras().getBoolean("delivery");
        // BigDecimal extras are read through getSerializableExtra because they were stored as
        // Serializable values, not as primitive extras.
        value = (BigDecimal) extra.getSerializableExtra("value");
        shippingValue = (BigDecimal) extra.getSerializableExtra("shippingValue");
        orderId = extra.getExtras().getInt("orderId");
        // The discount request supplies both the payment type and the per-product prices used by
        // the item bundles.
        discountRequest = (DiscountRequest) extra.getExtras().getParcelable("discountRequest");
        shippingMethod = (ShippingMethod) extra.getExtras().getParcelable("shippingMethod");
    }

    /**
     * The order-confirmation events go out before all purchase events; both groups build their
     * item lists from the same basket snapshot.
     */
    void logEvents() {
        logEventsOrderConfirmation();
        logEventsPurchase();
    }

    private void logEventsOrderConfirmation() {
        // CheckoutProgress 4 - Order Confirmation
        Bundle checkout = new Bundle();
        // Fills the "items" list with one bundle per basket item, including shipping and payment
        // keys.
        addCrossPlatformEvents(checkout, basketItems);
        // Checkout step 4 pairs with the "Order Confirmation" option label.
        checkout.putLong("checkout_step", 4L);
        checkout.putString("checkout_option", "Order Confirmation");
        Analytics.logEvent("checkout_progress", checkout, Types.FIREBASE);

        // Custom order confirmation
        Bundle confirmation = new Bundle();
        confirmation.putString("event_category", "order");
        confirmation.putString("event_action", "orderconfirmation");
        confirmation.putString("event_label", "");
        // event_value carries the full order total, the same number as the purchase "value".
        confirmation.putDouble("event_value", value.doubleValue());
        // Wall-clock milliseconds, stored as a String rather than a long.
        confirmation.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        confirmation.putString("client_id", "FALSE");
        confirmation.putString("user_location", "");
        confirmation.putString("user_ip", "");
        // country_code is filled from the activity's language value.
        confirmation.putString("country_code", activity.getLanguage());
        Analytics.logEvent("custom_order_confirmation", confirmation, Types.FIREBASE);
    }

    private void logEventsPurchase() {
        // Purchase
        Bundle bundle = new Bundle();
        bundle.putString("currency", currency);
        bundle.putDouble("value", value.doubleValue());
        bundle.putString("transaction_id", String.valueOf(orderId));
        bundle.putDouble("shipping", shippingValue.doubleValue());

        // A null or empty promo code leaves the coupon key out of the bundle entirely.
        if (promoCode != null && !promoCode.isEmpty()) {
            bundle.putString("coupon", promoCode);
        }

        addCrossPlatformEvents(bundle, basketItems);

        Analytics.logEvent("purchase", bundle, Types.FIREBASE);

        // The presenter receives the basket plus the discount request's product list to log its
        // own purchase event.
        presenter.logPurchaseEvent(basketItems, discountRequest.products(), value.doubleValue());

        // purchase via delivery or pickup
        String param;
        // For example, delivery true sends the event "delivery_ecommerce_purchase" with order_type
        // "delivery".
        if (delivery) {
            param = "delivery";
        } else {
            param = "pickup";
        }

        // ECommerce
        Bundle purchase = new Bundle();
        if (promoCode != null && !promoCode.isEmpty()) {
            purchase.putString("coupon", promoCode);
        }
        purchase.putString("currency", currency);
        purchase.putString("order_type", param);
        purchase.putDouble("value", value.doubleValue());
        // prints_bought is only added when true; when no print is in the basket the key is absent
        // rather than "no".
        if (hasPrint(basketItems, productTypes)) {
            purchase.putString("prints_bought", "yes");
        }
        // gadget_bought follows the same rule: present with "yes" or not present at all.
        if (hasGifts(basketItems, productTypes)) {
            purchase.putString("gadget_bought", "yes");
        }
        purchase.putDouble("shipping", shippingValue.doubleValue());
        purchase.putInt("transaction_id", orderId);
        Analytics.logEvent(param + "_ecommerce_purchase", purchase, Types.FIREBASE);

        // Current date
        Analytics.setUserProperty("last_purchase_date", UserProperty.formatDate(Calendar.getInstance()));

        // Products
        logProducts(basketItems, productTypes, discountRequest, currency, param);

        // Photobooks by item_name
        logPhotobookPurchaseEvent();
    }

    /**
     * Log photobook purchases.
     */
    private void logPhotobookPurchaseEvent() {
        // One event per basket item, so two items of the same product send two events with the
        // same item_name.
        for (BasketItem basketItem : basketItems) {
            if (basketItem.product().legacy() && basketItem.basketBookDefinition() == null) { // skip legacy products without a book definition
                continue;
            }

            // log event
            Bundle itemBundle = new Bundle();
            itemBundle.putString("item_name", basketItem.product().name());
            Analytics.logEvent("ecommerce_photobook_purchase", itemBundle, Types.FIREBASE);
        }
    }

    /**
     * Log every product type
     */
    private void logProducts(
            List<BasketItem> basketItems,
            List<ProductType> productTypes,
            DiscountRequest orderRequest,
            String currencyCode,
            String param) {
        // TradeDoubler - get all items from basket items and log events for TradeDoubler here
        ArrayList<Bundle> printsProducts = new ArrayList<>();
        // Three groups, each sent later as its own TradeDoubler sale event.
        ArrayList<Bundle> photobookProducts = new ArrayList<>();
        ArrayList<Bundle> gadgetProducts = new ArrayList<>();

        // Each basket item sends its purchased_item events and joins one TradeDoubler group.
        for (BasketItem basketItem : basketItems) { // Iterate through every product

            // Product type
            ProductType productType = getProductTypeById(productTypes, basketItem.product().typeId());

            // Product category, null when the type's category id matches no known category
            ProductCategory productCategory = getCategoryById(activity, productType.categoryId());

            // Quantity
            int quantity;
            // For a legacy print, quantity is the sum of photo counts; photos with counts 2 and 3
            // give 5. Other products use the item count.
            if (presenter.isLegacyPrint(basketItem.product())) {
                quantity = 0;
                for (Photo photo : basketItem.photos()) {
                    quantity += photo.count();
                }
            } else {
                quantity = basketItem.count();
            }

            // Value
            BigDecimal valueBigDecimal = getDiscountProductLowerPrice(getDiscountProduct(basketItem, orderRequest));

            // ECommerceItem
            Bundle itemPurchase = new Bundle();
            itemPurchase.putInt("quantity", quantity);
            itemPurchase.putString("item_name", productType.itemName());
            itemPurchase.putString("name_type", basketItem.product().nameType());
            // Both category keys are put as null when the type's category id matches no known
            // category.
            itemPurchase.putString("item_category", productCategory != null ? productCategory.getFaItemCategory() : null);
            itemPurchase.putString("category_type", productCategory != null ? productCategory.getFaItemCategoryType() : null);
            // Line value is unit price times quantity; a price of 1.50 with quantity 5 gives 7.50.
            itemPurchase.putDouble("value", valueBigDecimal.multiply(BigDecimal.valueOf(quantity)).doubleValue());
            itemPurchase.putString("currency", currencyCode);
            itemPurchase.putString("order_type", param);
            Analytics.logEvent("purchased_item", itemPurchase, Types.FIREBASE);

            // Logging antigro products
            if (isProductAntigro(basketItem.product())) {
                // The same bundle is sent a second time under another name for products whose
                // editor is the ANTIGRO external editor.
                Analytics.logEvent("antigro_purchased_item", itemPurchase, Types.FIREBASE);
            }

            // Sales Manago
            Bundle salesManagoBundle = new Bundle();
            salesManagoBundle.putString("nazwa_produktu", basketItem.product().name());
            salesManagoBundle.putString("kategoria_produktu", productCategory != null ? productCategory.getFaItemCategory() : null);
            // The payment type here is the raw value from the discount request, not the mapped
            // name used in the cross-platform item bundles.
            salesManagoBundle.putString("metoda_platnosci", orderRequest.payment().type());
            salesManagoBundle.putString("sposob_dostawy", shippingMethod.name());
            Analytics.logEvent("product_purchase", salesManagoBundle, Types.SALES_MANAGO);

            // TradeDoubler; an unknown category counts with the gadgets, as the default case
            switch (productCategory != null ? productCategory : ProductCategory.PHOTO_GIFT) {
                // Prints go to their own group.
                case PRINT: {
                    // The TradeDoubler product bundle takes the unit price, not the line total
                    // sent in purchased_item.
                    printsProducts.add(getTradeDoublerProductDataBundle(String.valueOf(basketItem.product().id()), basketItem.product().name(), valueBigDecimal.doubleValue(), quantity));
                    break;
                }
                // Photobooks and instabooks share one group.
                case PHOTO_BOOK:
                case INSTABOOK: {
                    photobookProducts.add(getTradeDoublerProductDataBundle(String.valueOf(basketItem.product().id()), basketItem.product().name(), valueBigDecimal.doubleValue(), quantity));
                    break;
                }
                // Every other category, and an unknown one mapped to PHOTO_GIFT, lands in the
                // gadget group.
                default: {
                    gadgetProducts.add(getTradeDoublerProductDataBundle(String.valueOf(basketItem.product().id()), basketItem.product().name(), valueBigDecimal.doubleValue(), quantity));
                    break;
                }
            }
        }

        // TradeDoubler is logged only when a tduid is present
        if (Analytics.getTduid() == null) {
            // Returning here skips only the TradeDoubler sale events; the per-item events above
            // have already been sent.
            return;
        }

        // Log trade doubler
        logTrackSaleForTradeDoubler(currencyCode, printsProducts, photobookProducts, gadgetProducts);
    }

    /**
     * Sends at most one sale event per group, and only for groups that hold at least one product.
     */
    private void logTrackSaleForTradeDoubler(String currencyCode, ArrayList<Bundle> printsProducts, ArrayList<Bundle> photobookProducts, ArrayList<Bundle> gadgetProducts) {
        // The order id is turned into a String once and shared by all three group events.
        String orderId = String.valueOf(this.orderId);
        if (!printsProducts.isEmpty()) {
            String event = activity.getString(R.string.td_prints_event_id);
            // A resource value of "-1" turns off that group's event, so a build can disable one
            // group while still sending the others.
            if (!event.equals("-1")) {
                Bundle bundleEvent = getTradeDoublerProductsDataBundle(orderId, currencyCode, printsProducts);
                Analytics.logEvent(event, bundleEvent, Types.TRADEDOUBLER);
            }
        }

        if (!photobookProducts.isEmpty()) {
            String event = activity.getString(R.string.td_photobook_event_id);
            if (!event.equals("-1")) {
                Bundle bundleEvent = getTradeDoublerProductsDataBundle(orderId, currencyCode, photobookProducts);
                Analytics.logEvent(event, bundleEvent, Types.TRADEDOUBLER);
            }
        }

        if (!gadgetProducts.isEmpty()) {
            String event = activity.getString(R.string.td_gadget_event_id);
            if (!event.equals("-1")) {
                Bundle bundleEvent = getTradeDoublerProductsDataBundle(orderId, currencyCode, gadgetProducts);
                Analytics.logEvent(event, bundleEvent, Types.TRADEDOUBLER);
            }
        }
    }

    /**
     * Id and name are only put when non-null; price and count are always present.
     */
    private Bundle getTradeDoublerProductDataBundle(String productId, String productName, double productPrice, int quantity) {
        Bundle trackSaleBundle = new Bundle();

        if (productId != null) {
            trackSaleBundle.putString(TradeDoubler.ProductKeys.ID, productId);
        }

        if (productName != null) {
            trackSaleBundle.putString(TradeDoubler.ProductKeys.NAME, productName);
        }

        trackSaleBundle.putDouble(TradeDoubler.ProductKeys.PRICE, productPrice);
        trackSaleBundle.putInt(TradeDoubler.ProductKeys.COUNT, quantity);

        return trackSaleBundle;
    }

    /**
     * Builds the sale-level bundle that wraps one group's product bundles under the PRODUCTS key.
     */
    private Bundle getTradeDoublerProductsDataBundle(String orderId, String currencyCode, ArrayList<Bundle> products) {
        Bundle trackSaleBundle = new Bundle();

        if (orderId != null) {
            trackSaleBundle.putString(TradeDoubler.SaleKeys.ORDER_NUMBER, orderId);
        }

        if (currencyCode != null) {
            trackSaleBundle.putString(TradeDoubler.SaleKeys.CURRENCY, currencyCode);
        }

        // The promo code is put whenever it is non-null, even when empty, unlike the coupon key in
        // the purchase bundles.
        if (promoCode != null) {
            trackSaleBundle.putString(TradeDoubler.SaleKeys.PROMO_CODE, promoCode);
        }

        if (products != null) {
            trackSaleBundle.putParcelableArrayList(TradeDoubler.SaleKeys.PRODUCTS, products);
        }

        return trackSaleBundle;
    }

    /**
     * Returns at the first item whose type's category id equals the PRINT id resolved through the
     * activity.
     */
    private boolean hasPrint(List<BasketItem> basketItems, List<ProductType> productTypes) {
        for (BasketItem basketItem : basketItems) {
            if (getProductTypeById(productTypes, basketItem.product().typeId()).categoryId() == ProductCategory.PRINT.getId(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches categories by their FA item category string; an unknown category is not counted
     * here, though logProducts groups it with the gadgets.
     */
    private boolean hasGifts(List<BasketItem> basketItems, List<ProductType> productTypes) {
        for (BasketItem basketItem : basketItems) {
            ProductType productType = getProductTypeById(productTypes, basketItem.product().typeId());
            ProductCategory category = getCategoryById(activity, productType.categoryId());
            if (category != null && category.getFaItemCategory().compareTo(ProductCategory.PHOTO_GIFT.getFaItemCategory()) == 0) {
                return true;
            }

        }
        return false;
    }

    /**
     * The match is exact and case-sensitive, so "Online" maps to "in_store"; any value other than
     * "online" or "voucher" becomes "in_store".
     */
    private String getPaymentTypeName(String paymentName) {
        if (paymentName.compareTo("online") == 0)
            return "online";

        if (paymentName.compareTo("voucher") == 0)
            return "voucher";

        // Other
        return "in_store";
    }

    /**
     * Adds an "items" list to the bundle, holding each item's product bundle plus shipping_type,
     * shipping_vendor, payment_vendor and payment_type keys.
     */
    private void addCrossPlatformEvents(Bundle bundle, List<BasketItem> basketItems) {
        // Payment Type
        String paymentType = getPaymentTypeName(discountRequest.payment().type());

        // List where to put bundles with product data
        ArrayList<Bundle> products = new ArrayList<>();

        for (BasketItem basketItem : basketItems) {

            // Setup a bundle
            Bundle bundleForProduct = getProductBundle(basketItem, productTypes, activity, currency, discountRequest);

            // Shipping type and payment vendor
            switch (shippingMethod.shippingMethodType()) {
                // Address delivery takes the shipping method's name as the vendor and always uses
                // dotpay as the payment vendor.
                case DeliveryAddress: {
                    bundleForProduct.putString("shipping_type", "delivery");
                    bundleForProduct.putString("shipping_vendor", shippingMethod.name());

                    addDotpayAsPaymentVendor(bundleForProduct);
                    break;
                }
                // For pickup, only online payment gets dotpay as the vendor; other payment types
                // get an empty payment_vendor string.
                case PickupPoint: {
                    bundleForProduct.putString("shipping_type", "pickup");
                    bundleForProduct.putString("shipping_vendor", "northwind");

                    if (paymentType.compareTo("online") == 0) {
                        addDotpayAsPaymentVendor(bundleForProduct);
                    } else {
                        bundleForProduct.putString("payment_vendor", "");
                    }
                    break;
                }
                // Point delivery takes the method's provider key as the vendor instead of its
                // name.
                case DeliveryPoint: {
                    bundleForProduct.putString("shipping_type", "delivery");
                    bundleForProduct.putString("shipping_vendor", shippingMethod.providerKey());
                    addDotpayAsPaymentVendor(bundleForProduct);
                    break;
                }
                // Other shipping method types add no shipping or vendor keys, but payment_type is
                // still put below.
                default:
                    break;
            }

            // Payment Type
            bundleForProduct.putString("payment_type", paymentType);

            // Put this bundle with item in the list
            products.add(bundleForProduct);
        }

        // put items
        bundle.putParcelableArrayList("items", products);
    }

    /**
     * Shared by three shipping cases so that the vendor value is written in one place.
     */
    private void addDotpayAsPaymentVendor(Bundle bundle) {
        // Dotpay as the payment vendor
        bundle.putString("payment_vendor", "dotpay");
    }

    /**
     * A product with no editor never counts; otherwise the editor, upper-cased, must equal the
     * enum constant's name exactly.
     */
    private boolean isProductAntigro(Product product) {
        if (product.editor() == null)
            return false;
        return product.editor().toUpperCase().equals(ProductRepositoryImpl.ProductExternalEditors.ANTIGRO.name());
    }
}
