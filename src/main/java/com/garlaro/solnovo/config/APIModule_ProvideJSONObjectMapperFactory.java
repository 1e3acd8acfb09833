/*
 * Dagger factory for the shared "json" ObjectMapper. The module method is static, so no module
 * instance is held; each get() still builds a new mapper, and a null one makes
 * checkNotNullFromProvides throw.
 */
package com.garlaro.solnovo.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvideJSONObjectMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideJSONObjectMapper();
  }

  public static APIModule_ProvideJSONObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideJSONObjectMapper() {
    return Preconditions.checkNotNullFromProvides(APIModule.provideJSONObjectMapper());
  }

  /**
   * The JVM initialises this holder only when create() first reads it, so the one factory instance
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final APIModule_ProvideJSONObjectMapperFactory INSTANCE = new APIModule_ProvideJSONObjectMapperFactory();
  }
}
