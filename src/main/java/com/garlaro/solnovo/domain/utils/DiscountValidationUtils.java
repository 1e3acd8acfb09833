/*
 * Accepts a product list only when it is non-null and holds at least one product, and is built
 * through an injectable no-argument constructor.
 */
package com.garlaro.solnovo.domain.utils;

import com.garlaro.solnovo.domain.model.order.Product;

import java.util.List;

import javax.inject.Inject;

public class DiscountValidationUtils {

    @Inject
    public DiscountValidationUtils() {
    }

    public boolean areProductsValid(List<Product> productsList) {
        return productsList != null && productsList.size() > 0;
    }
}
