/*
 * Hands Dagger the Json instance from NetModule.json; checkNotNullFromProvides turns a null return
 * into a NullPointerException instead of passing it on.
 */
package com.solnovo.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class NetModule_JsonFactory implements Factory<Json> {
  private final NetModule module;

  public NetModule_JsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return json(module);
  }

  public static NetModule_JsonFactory create(NetModule module) {
    return new NetModule_JsonFactory(module);
  }

  public static Json json(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.json());
  }
}
