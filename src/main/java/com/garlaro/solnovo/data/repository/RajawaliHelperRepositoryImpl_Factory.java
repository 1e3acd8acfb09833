/*
 * Supplies RajawaliHelperRepositoryImpl objects to Dagger. create() returns one shared factory,
 * which the nested holder class builds lazily on first use, while every get() call makes a new
 * instance through the no-argument constructor.
 */
package com.garlaro.solnovo.data.repository;

import dagger.internal.Factory;

public final class RajawaliHelperRepositoryImpl_Factory implements Factory<RajawaliHelperRepositoryImpl> {
  @Override
  public RajawaliHelperRepositoryImpl get() {
    return newInstance();
  }

  public static RajawaliHelperRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RajawaliHelperRepositoryImpl newInstance() {
    return new RajawaliHelperRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final com.garlaro.solnovo.data.repository.RajawaliHelperRepositoryImpl_Factory INSTANCE = new com.garlaro.solnovo.data.repository.RajawaliHelperRepositoryImpl_Factory();
  }
}
