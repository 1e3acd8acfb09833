/*
 * Dagger factory for PhotoValidationUtils: create() returns one shared factory from a lazily
 * loaded holder class, and get() builds a new instance on each call.
 */
package com.garlaro.solnovo.domain.utils;

import dagger.internal.Factory;

public final class PhotoValidationUtils_Factory implements Factory<PhotoValidationUtils> {
  @Override
  public PhotoValidationUtils get() {
    return newInstance();
  }

  public static PhotoValidationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoValidationUtils newInstance() {
    return new PhotoValidationUtils();
  }

  private static final class InstanceHolder {
    static final PhotoValidationUtils_Factory INSTANCE = new PhotoValidationUtils_Factory();
  }
}
