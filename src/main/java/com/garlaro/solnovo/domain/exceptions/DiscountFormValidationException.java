/*
 * Reports a failed discount form, optionally with the IDs of the products concerned; after the
 * no-arg constructor, getProductsIds returns null.
 */
package com.garlaro.solnovo.domain.exceptions;

import java.util.List;

public class DiscountFormValidationException extends Exception {

    private List<Integer> productsIds;

    public DiscountFormValidationException() {
    }

    public DiscountFormValidationException(List<Integer> productsIds) {
        this.productsIds = productsIds;
    }

    public List<Integer> getProductsIds() {
        return productsIds;
    }
}
