/*
 * Reports cart changes for one product to several analytics sinks. Firebase events carry item id,
 * name, category, price, currency and quantity, while SalesManago events carry only product name
 * and category. A SolnoVoAnalytics add-to-cart event uses a price derived from the product and
 * quantity. Product, category, currency and price are fixed at construction and reused by every
 * log call; each public method chooses which sinks fire, and Antigro-edited products get an extra
 * Firebase event.
 */
package com.garlaro.solnovo.ui.shop.product;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.Sanitize;
import com.solnovo.analytics.AddProductToCartEvent;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl;
import com.garlaro.solnovo.domain.model.Product;

import java.math.BigDecimal;

import javax.annotation.Nonnull;

public class AddToCartAnalytic {

    /**
     * Set only in the constructor. The price field feeds the Firebase bundles, not the SolnoVo
     * event, which computes its own price.
     */
    private Product product;
    private String categoryType;
    private String currency;
    private double price;

    @Nonnull
    private final SolnoVoAnalytics analytics;

    public AddToCartAnalytic(
            @Nonnull SolnoVoAnalytics analytics, Product product, String categoryType,
            String currency, double price) {
        this.analytics = analytics;
        this.product = product;
        this.categoryType = categoryType;
        this.currency = currency;
        this.price = price;
    }

    /**
     * Sends the optional Antigro event, then the SalesManago event, then the SolnoVo event.
     * product must be non-null because name() and editor() are called on it.
     */
    public void logAddToCart(int quantity) {
        if (isProductAntigro(product)) {
            logAnalyticsEventAntigroProduct(quantity, "antigro_add_to_cart");
        }

        // Same content as logAnalyticsEventProductSalesManago("add_product_to_cart"), built inline
        // here.
        Bundle varserur = new Bundle();
        varserur.putString("nazwa_produktu", product.name());
        varserur.putString("kategoria_produktu", categoryType);
        Analytics.logEvent(
                "add_product_to_cart",
                varserur,
                Analytics.Types.SALES_MANAGO);

        analytics.log(createEvent(quantity));
    }

    private Bundle getProductBundle(int quantity) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(product.id()));
        bundle.putString("item_name", product.name());
        bundle.putString("item_category", categoryType);
        bundle.putDouble("price", price);
        bundle.putString("currency", currency);
        // The int quantity is widened to long, so readers must fetch it with getLong.
        bundle.putLong("quantity", quantity);
        return bundle;
    }

    /**
     * Does the same as logAddToCart, preceded by a Firebase increase_quantity event.
     */
    public void logIncreaseItem(int quantity) {
        Analytics.logEvent(
                "increase_quantity",
                getProductBundle(quantity),
                Analytics.Types.FIREBASE);
        if (isProductAntigro(product)) {
            logAnalyticsEventAntigroProduct(quantity, "antigro_add_to_cart");
        }

        logAnalyticsEventProductSalesManago("add_product_to_cart");
        analytics.log(createEvent(quantity));
    }

    /**
     * Unlike the increase path, this sends no SolnoVo event. The final remove_from_cart call uses
     * the two-argument logEvent, leaving the sink to that overload.
     */
    public void logDecreaseItem(int quantity) {
        Analytics.logEvent(
                "decrease_quantity",
                getProductBundle(quantity),
                Analytics.Types.FIREBASE);

        if (isProductAntigro(product)) {
            logAnalyticsEventAntigroProduct(quantity, "antigro_cart_remove_item");
        }

        logAnalyticsEventProductSalesManago("remove_product");
        Analytics.logEvent(
                "remove_from_cart",
                getProductBundle(quantity));
    }

    private void logAnalyticsEventProductSalesManago(String analyticsEventAdd) {
        Bundle varserur = new Bundle();
        varserur.putString("nazwa_produktu", product.name());
        varserur.putString("kategoria_produktu", categoryType);

        Analytics.logEvent(analyticsEventAdd, varserur, Analytics.Types.SALES_MANAGO);
    }

    /**
     * Only Antigro products produce an event; for other products this does nothing.
     */
    public void logEditItem(int quantity) {
        if (isProductAntigro(product)) {
            logAnalyticsEventAntigroProduct(quantity, "antigro_cart_edit_item");
        }
    }

    /**
     * Uses the same keys as getProductBundle; callers vary only the event name.
     */
    private void logAnalyticsEventAntigroProduct(int quantity, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(product.id()));
        bundle.putString("item_name", product.name());
        bundle.putString("item_category", categoryType);
        bundle.putDouble("price", price);
        bundle.putString("currency", currency);
        bundle.putLong("quantity", quantity);

        Analytics.logEvent(eventName, bundle, Analytics.Types.FIREBASE);
    }

    /**
     * A null editor counts as not Antigro. Otherwise the editor is upper-cased and compared with
     * the ANTIGRO constant's name, so "antigro" or "Antigro" both match.
     */
    private boolean isProductAntigro(Product product) {
        if (product.editor() == null)
            return false;
        return product.editor()
                .toUpperCase()
                .equals(ProductRepositoryImpl.ProductExternalEditors.ANTIGRO.name());
    }

    @Nonnull
    private AddProductToCartEvent createEvent(int quantity) {
        // The local price shadows the field, so this event never uses the constructor's price;
        // Sanitize.value receives BigDecimal -1 as its second argument.
        BigDecimal itemCurrentPrice = AnalyticsKt.currentPrice(product, quantity);
        double price = Sanitize.value(itemCurrentPrice, BigDecimal.ONE.negate()).doubleValue();

        String productName = product.name();
        // A null name becomes an empty string before the event is built.
        if (productName == null) {
            productName = "";
        }

        return com.solnovo.analytics.android.AnalyticsKt.createAddProductToCartEvent(
                String.valueOf(product.id()), productName, price, currency, quantity
        );
    }
}
