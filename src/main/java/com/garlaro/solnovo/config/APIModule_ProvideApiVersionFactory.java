/*
 * Dagger factory for the "apiVersion" string: get() calls the module each time and throws if it
 * returns null, so the value is never cached here.
 */
package com.garlaro.solnovo.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvideApiVersionFactory implements Factory<String> {
  private final APIModule module;

  public APIModule_ProvideApiVersionFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiVersion(module);
  }

  /**
   * Needs only the module, since the method takes no dependencies.
   */
  public static APIModule_ProvideApiVersionFactory create(APIModule module) {
    return new APIModule_ProvideApiVersionFactory(module);
  }

  public static String provideApiVersion(APIModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApiVersion());
  }
}
