/*
 * Supplies PlatformImpl through its no-argument constructor; create() hands out one shared factory
 * held in a lazily loaded holder class, while get() builds a new PlatformImpl each time.
 */
package com.garlaro.solnovo.infrastructure;

import dagger.internal.Factory;

public final class PlatformImpl_Factory implements Factory<PlatformImpl> {
  @Override
  public PlatformImpl get() {
    return newInstance();
  }

  public static PlatformImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformImpl newInstance() {
    return new PlatformImpl();
  }

  private static final class InstanceHolder {
    static final PlatformImpl_Factory INSTANCE = new PlatformImpl_Factory();
  }
}
