/*
 * Passes shipping method queries straight to ShippingMethodRepository without changing arguments
 * or results. One query is per cart and takes a token, a product list and a country; the other is
 * per country and category.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.model.GetShippingMethodsProduct;
import com.garlaro.solnovo.domain.model.ShippingMethodResponse;
import com.garlaro.solnovo.domain.repository.ShippingMethodRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ShippingMethodUseCase {

  private final ShippingMethodRepository mShippingMethodRepository;

  @Inject
  public ShippingMethodUseCase(ShippingMethodRepository shippingMethodRepository){
    this.mShippingMethodRepository = shippingMethodRepository;
  }

  public Single<ShippingMethodResponse> getCartShippingMethods(String token, List<GetShippingMethodsProduct> products, String country){
    return mShippingMethodRepository.getCartShippingMethods(token,products,country);
  }

  /**
   * categoryId is a boxed Integer and is forwarded unchecked, including null.
   */
  public Single<ShippingMethodResponse> getProductsShippingMethods(String country,Integer categoryId, boolean withWeight){
    return mShippingMethodRepository.getProductsShippingMethods(country,categoryId,withWeight);
  }

}
