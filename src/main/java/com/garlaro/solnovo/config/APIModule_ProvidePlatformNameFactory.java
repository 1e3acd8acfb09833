/*
 * Supplies a String binding by passing a Context from its provider to
 * APIModule.providePlatformName. The value is computed again on each get() call.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class APIModule_ProvidePlatformNameFactory implements Factory<String> {
  private final APIModule module;

  private final Provider<Context> contextProvider;

  public APIModule_ProvidePlatformNameFactory(APIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is looked up at call time, not at construction, so creating the factory touches
    // no Android state.
    return providePlatformName(module, contextProvider.get());
  }

  public static APIModule_ProvidePlatformNameFactory create(APIModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so it can be stored in the Dagger Provider field.
    return new APIModule_ProvidePlatformNameFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static APIModule_ProvidePlatformNameFactory create(APIModule module,
      Provider<Context> contextProvider) {
    return new APIModule_ProvidePlatformNameFactory(module, contextProvider);
  }

  public static String providePlatformName(APIModule instance, Context context) {
    // A null name from the module method causes a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformName(context));
  }
}
