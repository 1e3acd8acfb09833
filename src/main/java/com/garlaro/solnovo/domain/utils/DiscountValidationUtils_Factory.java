/*
 * Dagger factory for DiscountValidationUtils: create() hands out one shared factory from a lazily
 * initialized holder class, while get() and newInstance() build a new object on every call.
 */
package com.garlaro.solnovo.domain.utils;

import dagger.internal.Factory;

public final class DiscountValidationUtils_Factory implements Factory<DiscountValidationUtils> {
  @Override
  public DiscountValidationUtils get() {
    return newInstance();
  }

  public static DiscountValidationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountValidationUtils newInstance() {
    return new DiscountValidationUtils();
  }

  private static final class InstanceHolder {
    static final DiscountValidationUtils_Factory INSTANCE = new DiscountValidationUtils_Factory();
  }
}
