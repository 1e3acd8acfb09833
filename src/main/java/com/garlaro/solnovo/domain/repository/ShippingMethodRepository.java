package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.GetShippingMethodsProduct;
import com.garlaro.solnovo.domain.model.ShippingMethodResponse;

import java.util.List;

import rx.Single;

/**
 * Two ways to ask for shipping methods; both take a country code.
 */
public interface ShippingMethodRepository {
    // Get shipping methods for Single product
    Single<ShippingMethodResponse> getProductsShippingMethods(String countryCode, Integer productId, boolean empikAppEnabled);

    // Get shipping methods for Cart products
    Single<ShippingMethodResponse> getCartShippingMethods(String cartId, List<GetShippingMethodsProduct> getShippingMethodsProducts, String countryCode);
}
