/*
 * Copies the fragment's saved fields into a Bundle and reads them back, using each field's name as
 * its key. save and restore handle the same eleven fields with matching keys, so a value written
 * by save is what restore later assigns to that field. Lists and models go through the parcelable
 * helpers, and the Boolean and Integer fields use the boxed helpers.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.PhoneCaseProducer;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhoneCaseFragment$$Icepick<T extends PhoneCaseFragment> extends Injector.Object<T> {
  /**
   * Nothing here adds entries, so the helper works with an empty bundler map.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The string passed here is the helper's base key, which keeps these entries apart from other
   * keys in the same Bundle.
   */
  private static final Injector.Helper H
      = new Injector.Helper("com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCaseFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep whatever they already hold,
    // such as the product and flag set by PhoneCaseFragment.create.
    if (state == null) {
      return;
    }
    // Each field is overwritten from the Bundle, so a field that was null when saved comes back as
    // null.
    target.products = H.getParcelableArrayList(state, "products");
    target.shippingMethods = H.getParcelableArrayList(state, "shippingMethods");
    target.productTypes = H.getParcelableArrayList(state, "productTypes");
    target.currentProduct = (Product) H.getParcelable(state, "currentProduct");
    target.currentProductType = (ProductType) H.getParcelable(state, "currentProductType");
    target.currentPhoneCaseProducer = (PhoneCaseProducer) H.getParcelable(state, "currentPhoneCaseProducer");
    target.filteredProducts = H.getParcelableArrayList(state, "filteredProducts");
    target.phoneCaseProducerList = H.getParcelableArrayList(state, "phoneCaseProducerList");
    // The boxed getters keep null distinct from false or 0; the casts only narrow the returned
    // type.
    target.isFromShopPath = (Boolean) H.getBoxedBoolean(state, "isFromShopPath");
    target.bestStandardDeliveryMethodId = (Integer) H.getBoxedInt(state, "bestStandardDeliveryMethodId");
    target.bestExpressDeliveryMethodId = (Integer) H.getBoxedInt(state, "bestExpressDeliveryMethodId");
    // The superclass restores after this class's fields, while save calls the superclass first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "products", target.products);
    H.putParcelableArrayList(state, "shippingMethods", target.shippingMethods);
    H.putParcelableArrayList(state, "productTypes", target.productTypes);
    H.putParcelable(state, "currentProduct", target.currentProduct);
    H.putParcelable(state, "currentProductType", target.currentProductType);
    H.putParcelable(state, "currentPhoneCaseProducer", target.currentPhoneCaseProducer);
    H.putParcelableArrayList(state, "filteredProducts", target.filteredProducts);
    H.putParcelableArrayList(state, "phoneCaseProducerList", target.phoneCaseProducerList);
    H.putBoxedBoolean(state, "isFromShopPath", target.isFromShopPath);
    H.putBoxedInt(state, "bestStandardDeliveryMethodId", target.bestStandardDeliveryMethodId);
    H.putBoxedInt(state, "bestExpressDeliveryMethodId", target.bestExpressDeliveryMethodId);
  }
}
