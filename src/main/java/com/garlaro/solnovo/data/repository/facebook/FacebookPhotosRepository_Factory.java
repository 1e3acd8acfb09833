/*
 * Supplies FacebookPhotosRepository objects to Dagger. create() returns one shared factory, which
 * the nested holder class builds lazily on first use, while every get() call makes a new instance
 * through the no-argument constructor.
 */
package com.garlaro.solnovo.data.repository.facebook;

import dagger.internal.Factory;

public final class FacebookPhotosRepository_Factory implements Factory<FacebookPhotosRepository> {
  @Override
  public FacebookPhotosRepository get() {
    return newInstance();
  }

  public static FacebookPhotosRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookPhotosRepository newInstance() {
    return new FacebookPhotosRepository();
  }

  private static final class InstanceHolder {
    private static final com.garlaro.solnovo.data.repository.facebook.FacebookPhotosRepository_Factory INSTANCE = new com.garlaro.solnovo.data.repository.facebook.FacebookPhotosRepository_Factory();
  }
}
